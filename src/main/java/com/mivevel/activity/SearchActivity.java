/*
 * Sets up a search screen where the user types a keyword, with dropdown suggestions, and presses
 * one of two buttons to list the matching remedies. onCreate wires the suggestion adapter, looks
 * up the views and registers this activity as the click listener. Each click loads every file that
 * ReaderFileUtil lists and filters the resulting SickInfo entries. The start button matches
 * against the title and start2 against the content.
 */
package com.mivevel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivevel.util.NeiRongAdapter;
import com.mivevel.util.ReaderFileUtil;
import com.mivevel.util.SickInfo;

public class SearchActivity extends Activity implements View.OnClickListener{
	private EditText Car;
	public Button start,start2;
	private TextView result;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		// 下拉提示的词条，与下面的拼音首字母一一对应
		String[] terms = new String[] {"食疗丰胸","皮肤","雀斑","面部","减肥","美容","青春豆",
				"脱发_头屑_头痒","素斑","粉刺","美容养颜","儿童厌食","蛔虫","多动症","感冒",
				"咳","腹泻","晕车","失眠","毒蛇咬伤","瘦身","困","糖尿病","精神病","打呼",
				"黄斑","小儿腹泻","驱蚊","护发偏方","牛奶","尿毒症","鼻炎","鼻出血", 
				"中药熏治鼻炎","眼干眼涩","近视眼","鸡眼","戴隐形眼镜","黑眼圈","艾灸","男人健康食谱",
				"男人如何进补","孕妇防中暑","盛夏男人保健","便秘","盗汗","腹胀","咳嗽","头痛",
				"眩晕","腰痛","丰乳","一些蔬菜不能搭配吃","春天感冒","夏天感冒","秋天感冒","冬天感冒",
				"落枕","红眼病","牙疼","牙齿变白","戒烟","醒酒","戒酒","口臭","嗓子哑","牙痛绝招",
				"脚气","耳聋、耳鸣","脚臭","口腔炎症","冠心病","偏头痛","急速催奶","心脏病","视力减弱",
				"皮炎","高血压","肾虚","快速减肥","长寿秘决","月经不调","骨质增生","手脚麻木","灰指甲",
				"初起感冒","失眠、多梦","干咳","哮喘","消化不良","神经衰落","胆囊炎","记忆力差","尿频",
				"痢疾、泄泻","打鼾","打嗝","中风","关节炎、肩周炎","劳伤腰痛","肾亏腰痛","坐骨神经痛",
				"口疮","扁桃体炎","声音哑","麻疹","青春痘","神经性皮炎","烫伤","痱子","中暑","电击伤",
				"火烧伤","小挫伤","小擦伤","扭伤","蜜蜂螫伤","溺水急救","瘦人增胖","白发变黑"};
		
		final String[] pinyin = new String[] {"slfx","pf","qb","mb","jf","mr","qcd",
				"tf","qb","fc","mryy","etys","hc","ddz","gm","k","fx","yc","sm","dsys","ss","k","tnb","jsb","dh",
				"hb","xefx","qw","hfpf","nn","ndz","by","bcx","zyxzby","ygys","jsy","jy","dyxyj","hyq","aj",
				"nrjksp","nrrhjb","yffzs","sxnrbj","bm","dh","fz","ks","tt","xy","yt","fr","yxscbndc","ctgm",
				"xtgm","qtgm","dtgm","lz","hyb","yt","ycbb","jy","xj","jj","kc","szy","ytjz","jq","el","jc","kqyz",
				"gxb","ptt","jscn","xzb","sljr","py","gxy","sx","ksjf","csmj","yjbt","gzzs","sjmm","hzj","cqgm","sm",
				"gk","xc","xhbl","sjsr","dny","jylc","np","lj","dh","dg","zf","gjy","lsyt","slyt","zgsjt","kc",
				"btty","syy","fz","qcd","sjspy","ts","fz","zs","djs","hss","xcs","scs","ns","mfzs","nsjj","srzp","bfbh"};
        // The adapter receives both the display terms and the pinyin array, which is paired with
        // terms by index.
        NeiRongAdapter<String> cAdapter = new NeiRongAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line,terms,pinyin);
        // This is the same view that findviewbyid later stores in Car, so the typed text and the
        // suggestions share one field.
        final AutoCompleteTextView actw = (AutoCompleteTextView) findViewById(R.id.Car);
        actw.setAdapter(cAdapter);
        // A threshold of 1 shows suggestions as soon as one character is typed.
        actw.setThreshold(1);
        actw.setDropDownHeight(300);
        // This must run before Listener and the requestFocus call, because both dereference the
        // fields it assigns.
        findviewbyid();
        
        Listener();
        // The text is cleared only when the field actually takes focus.
        if (Car.requestFocus()){
        	Car.setText("");
        }
	}


	private void findviewbyid() {
		Car = (EditText) findViewById(R.id.Car);
		start = (Button) findViewById(R.id.start);
		start2=(Button) findViewById(R.id.start2);
		result = (TextView) findViewById(R.id.rusult);
	}
	


	private void Listener() {
		start.setOnClickListener(this);
		start2.setOnClickListener(this);
	}

	// start按标题搜索，start2按内容搜索，把找到的偏方显示在result中
	@Override
	public void onClick(View v) {
		String key = Car.getText().toString().trim();
		// A new util is built on every click, so the files are reread each time and no results
		// carry over from an earlier search.
		ReaderFileUtil util = new ReaderFileUtil(this);
		for (String file : util.getList()) {
			util.readerFiles(file);
		}
		StringBuffer buffer = new StringBuffer();
		for (SickInfo info : util.getListStr()) {
			// Reference comparison: start searches titles, and any other clicked view searches
			// content.
			String text = (v == start) ? info.getTitle() : info.getContent();
			// An empty key matches every entry, because contains("") is true.
			if (text.contains(key)) {
				buffer.append(info.getTitle() + info.getContent() + "\n");
			}
		}
		// With no match, the result area shows a not-found message that includes the key.
		if (buffer.length() == 0) {
			buffer.append("没有找到" + key + "的偏方");
		}
		result.setText(buffer.toString());
	}
	
}
