/*
 * Text helpers for comparing short strings: date formatting and parsing, regex extraction,
 * common-substring search, edit distance and coverage scores. findCommonSequence tokenizes with
 * SimpleSpliter.SplitChar, and the coverage scores count an ASCII letter-or-digit run as one unit
 * in the same way. Every coverage score goes through getSeq, which claims the longest candidate
 * pieces first. main feeds findCommonSequence's output into getSeq.
 */
package com.tortemex.webapp.simArticle.client;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;

public class StringUtils {

	public static String formatDate(Date d, String template) {
		DateFormat format = new SimpleDateFormat(template);
		return format.format(d);
	}

	public static Date parseDate(String str, String template)
			throws ParseException {
		DateFormat format = new SimpleDateFormat(template);
		return format.parse(str);
	}

	public static List<String> findStrWithRex(String s, String rex) {
		List<String> l = new ArrayList<String>();
		Pattern p = Pattern.compile(rex, Pattern.DOTALL);
		Matcher m = p.matcher(s);
		while (m.find()) {
			l.add(m.group());
		}
		return l;
	}

	// 两个字符串中连续相同最少len的子串

	/* 创建一个二维矩阵，以两个字符串中各个字符在相应位置是否相同来填充，
	 * 相同时取左上角的值加1，不同为0，
	 * 即每条对角线方向上记录连续相同的长度。
	 * 若该长度达到最小长度，则记录该对角线序列的右下点，
	 * 最后从右下点沿对角线回溯得到子串。
	 * 该方法的时间和空间复杂度都是O(n^2)
	 * */
	// 按长度降序返回
	public static List<String> findCommonSequence(String str1, String str2, int len) {
		Set<String> st = new HashSet<String>();
		List<String> rt = new ArrayList<String>();
		List<String> c1 = SimpleSpliter.SplitChar(str1);
		List<String> c2 = SimpleSpliter.SplitChar(str2);

		// matrix[i][j] holds the length of the run of equal tokens ending at c1[i] and c2[j]; for
		// "abc" and "xbc" with len 2, matrix[2][2] is 2.
		int matrix[][] = new int[c1.size()][c2.size()];

		Set<String> set = new HashSet<String>();// 这里记录对角线上表递增的且大于指定长度的右下点坐标
		for (int i = 0; i < c1.size(); i++) {// 自左向右
			for (int j = 0; j < c2.size(); j++) {// 自上向下
				if (c1.get(i).equals(c2.get(j))) {
					// Row or column 0 has no upper-left neighbour, so a match there starts a run
					// of 1.
					if (i == 0 || j == 0) {
						matrix[i][j] = 1;
					} else {
						matrix[i][j] = matrix[i - 1][j - 1] + 1;
					}
					if (matrix[i][j] >= len) {
						set.add(i + "#" + j);
						// Drops the previous diagonal point as the run grows, so each run that
						// reaches len leaves only its last point in the set.
						set.remove((i - 1) + "#" + (j - 1));
					}
				}
			}
		}
		for (String index : set) {
			String[] indexs = index.split("#");
			int i = Integer.valueOf(indexs[0]);
			int endIndex = i + 1;
			int j = Integer.valueOf(indexs[1]);
			int startIndex = i;
			// Walks up the diagonal until a zero cell or the matrix edge; the last nonzero row is
			// the run's first token, so "abc" and "xbc" yield "bc".
			for (; i >= 0 && j >= 0 && matrix[i][j] != 0; i--, j--) {
				startIndex = i;
			}
			StringBuffer sb = new StringBuffer();
			for(String s:c1.subList(startIndex, endIndex)){
				sb.append(s);
			}
			st.add(sb.toString());
		}
		Comparator<String> comparator = new Comparator<String>(){
		    public int compare(String o1, String o2) {
		    	if(o1.length()>o2.length())return -1;
		    	else if(o1.length()==o2.length())return 0;
		    	else return 1;
		    }};
		rt.addAll(st);
		// Sorted by character length, longest first; the order among equal lengths follows HashSet
		// iteration and is not fixed.
		Collections.sort(rt, comparator);
		return rt;
	}

	// 定义一个函数来求解编辑距离
	public static int ld(String s, String t) {
		int sLen = s.length();
		int tLen = t.length();
		int si;// 记录前string len
		int ti;// 记录后string len
		char ch1;
		char ch2;
		int cost = 0;// 记录增加代价
		if (sLen == 0)
			return tLen;
		if (tLen == 0)
			return sLen;
		// d[si][ti] is the edit distance between the first si chars of s and the first ti chars of
		// t, and the first row and column cost pure insertions or deletions; "ab" against "ac"
		// gives 1.
		int[][] d = new int[sLen + 1][tLen + 1];
		for (si = 0; si <= sLen; si++)
			d[si][0] = si;
		for (ti = 0; ti <= tLen; ti++)
			d[0][ti] = ti;
		for (si = 1; si <= sLen; si++) {
			ch1 = s.charAt(si - 1);
			// 移动t的每个字符
			for (ti = 1; ti <= tLen; ti++) {
				ch2 = t.charAt(ti - 1);
				if (ch1 == ch2) {
					cost = 0;
				} else
					cost = 1;
				d[si][ti] = Math.min(Math.min(d[si - 1][ti] + 1, d[si][ti - 1] + 1), d[si - 1][ti - 1] + cost);
			}
		}
		return d[sLen][tLen];
	}

	// 1 - (edit distance/src.length)
	public static double LevenshteinSim(String src, String tar) {
		int ld = ld(src, tar);
		// Divides by the length of src only, so the result drops below zero when tar is much
		// longer: "a" against "abc" gives 1 - 2/1 = -1. An empty src divides by zero, which gives
		// an infinite or NaN result.
		return 1.0 - (double) ld / src.length();
	}

	// 输入待过虑的序列，以及list，返回最小最多覆盖的子序列
	
	public static List<String> getSeq(String s, List<String> l) {
		List<String> rt = new ArrayList<String>();
		Comparator<String> comparator = new Comparator<String>(){
		    public int compare(String o1, String o2) {
		    	if(o1.length()>o2.length())return -1;
		    	else if(o1.length()==o2.length())return 0;
		    	else return 1;
		    }};
		String[] laStrings = new String[l.size()];
		l.toArray(laStrings);
		Arrays.sort(laStrings,comparator);
		String tmp = s;
		// Longest candidates go first. Each non-overlapping occurrence in the remaining text is
		// recorded, then every occurrence is cut out, so shorter candidates cannot match inside
		// text already claimed.
		for(String item:laStrings){
			int fromIndex = 0;
			while((fromIndex = tmp.indexOf(item, fromIndex))>-1){
				rt.add(item);
				fromIndex=fromIndex+item.length();
			}
			tmp = tmp.replace(item, "");
		}
		return rt;
	}
	//长度覆盖率
	public static double lenSim(String s, List<String> l) {
		// Each ASCII letter-or-digit run counts as one unit on both sides, the same as the tokens
		// findCommonSequence uses, so the ratio is covered units over total units.
		String stmp = s.replaceAll("[a-zA-Z0-9]+", "A");
		List<String> rt = getSeq(s, l);
		int count = 0;
		for(String r:rt){
			String rTmp = r.replaceAll("[a-zA-Z0-9]+", "A");
			count +=rTmp.length();
		}
		return (double)count/stmp.length();
	}
	//覆盖长度总和
	public static int lenSimCount(String s, List<String> l) {
		List<String> rt = getSeq(s, l);
		int count = 0;
		for(String r:rt){
			String rTmp = r.replaceAll("[a-zA-Z0-9]+", "A");
			count +=rTmp.length();
		}
		return count;
	}
	//最大长度覆盖
	public static int lenSimMaxCount(String s, List<String> l) {
		List<String> rt = getSeq(s, l);
		int count = 0;
		for(String r:rt){
			String rTmp = r.replaceAll("[a-zA-Z0-9]+", "A");
			// Keeps the longest single covered piece, measured in the same units.
			if(count<rTmp.length())count=rTmp.length();
		}
		return count;
	}
	public static void main(String[] args) throws ParseException {
		List<String> seqs = StringUtils.findCommonSequence("巴西总统弹劾下台新总统赶飞机来杭州", "巴西总统罗塞夫被正式罢免系巴西首位女总统",2);
		System.out.println(JSONArray.fromObject(StringUtils.getSeq("巴西总统弹劾下台新总统赶飞机来杭州", seqs)));
	}
}
