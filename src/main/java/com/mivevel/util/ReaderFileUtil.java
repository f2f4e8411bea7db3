/*
 * Reads text entries from the app's assets. The constructor lists the assets root and keeps the
 * names that end in .txt. getContent then walks those names and passes the matching ones to
 * readerFiles, which decodes each file as GBK and hands the text to spliteReaderContent to become
 * a SickInfo in listStr. listStr only grows, so repeated getContent calls add to the earlier
 * results.
 */
package com.mivevel.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取assets文件夹中的文件类
 * 
 * getFileFromAssets()收集assets下全部txt文件名，getContent()或readerFiles()读取文件内容，
 * 其中":"之前的字符串作为标题，从":"开始的字符串作为内容。
 */
public class ReaderFileUtil {
	private Context context;
	private List<String> list;
	private List<SickInfo> listStr;
	private int count = 1;

	public ReaderFileUtil(Context context) {
		super();
		this.context = context;
		this.list = new ArrayList<String>();
		this.listStr = new ArrayList<SickInfo>();
		getFileFromAssets();
	}

	public List<String> getList() {
		return list;
	}

	public List<SickInfo> getListStr() {
		return listStr;
	}

	/**
	 * 遍历assets根目录，把所有后缀名为txt的文件名存放到list中
	 */
	public void getFileFromAssets() {
		try {
			String[] files = context.getResources().getAssets().list("");
			if (files == null || files.length == 0) {
				return;
			} else {
				for (int i = 0; i < files.length; i++) {
					String str = splite(files[i]);
					if (str.equals("txt")) {
						list.add(files[i]);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将每个文件的名称用.截开，把后面的文件后缀名切下来
	 * 
	 * @param str
	 * @return
	 */
	private String splite(String str) {
		String[] strs = null;
		if (str != null) {
			// Only the part after the first dot is returned: skin3.txt gives txt, a.b.txt gives b,
			// and a name with no dot gives an empty string.
			strs = str.split("\\.");
		}
		if (strs == null || strs.length < 2) {
			return "";
		}
		return strs[1];
	}

	/**
	 * 遍历list集合，得到对应的文件以逐个读取文件
	 * 
	 * @param str
	 * @param list
	 */
	public void getContent(String str, List<String> list) {
		if (list != null) {
			// Reads a file only if it sits at index i-1 under the name str+i+".txt". For example,
			// with str "skin", list.get(2) must be "skin3.txt".
			for (int i = 1; i <= list.size(); i++) {
				String content = str + i + ".txt";
				if (content.equals(list.get(i - 1))) {
					readerFiles(list.get(i - 1));
				}
			}
		}
	}

	/**
	 * 读取文件内容的方法，读取每个文件，再把读取到的内容放到spliteReaderContent()方法中切割字符串
	 */
	public void readerFiles(String str) {
		try (InputStream is = context.getAssets().open(str)) {
			BufferedReader br = new BufferedReader(new InputStreamReader(is,
					"GBK"));
			StringBuffer sb = new StringBuffer();
			String line = null;
			while ((line = br.readLine()) != null) {
				// Every line in the joined text, the last one included, ends with a newline.
				sb.append(line + "\n");
			}
			spliteReaderContent(sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 切割读取到的字符串，放进listStr当中
	 * 
	 * @param str
	 */
	private void spliteReaderContent(String str) {
		int index = str.indexOf(":");
		String title = str.substring(0, index);
		// The content keeps the colon: for the text Cold:rest, index is 4, title is Cold and
		// content is :rest plus the newline; index is also passed to SickInfo.
		String content = str.substring(index, str.length());
		SickInfo s = new SickInfo(index, title, content);
		listStr.add(s);
	}

}
