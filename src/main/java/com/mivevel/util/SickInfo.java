/*
 * Holds one remedy record; it is serializable so it can travel as an Intent extra between
 * activities.
 */
package com.mivevel.util;

import java.io.Serializable;

/**
 * 一条偏方：编号、标题和内容
 */
public class SickInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String title;
	private String content;

	public SickInfo(int id, String title, String content) {
		super();
		this.id = id;
		this.title = title;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		// Title and content are joined with no separator, so id 3, title "a" and content "b" give
		// "3 ab".
		return id + " " + title + content;
	}
}
