/*
 * Breaks text into tokens and joins neighbouring tokens into n-grams. SplitChar makes each run of
 * ASCII letters or digits one token and every other character its own token. Both split methods
 * slide a window over those tokens and drop any n-gram found in the shared stop set.
 */
package com.tortemex.webapp.simArticle.client;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleSpliter {

	/**
	 * Shared by every caller and read by both split methods on each call, so it must be filled
	 * before splitting.
	 */
	public static Set<String> stop = new HashSet<String>();
	
	public static List<String> SplitChar(String str) {
		Pattern p = Pattern.compile("[a-zA-Z0-9]+");
		Matcher m = p.matcher(str);
		List<String> temp = new ArrayList<String>();
		while (m.find()) {
			temp.add(m.group());
		}

		List<String> tc = new ArrayList<String>();
		int index = 0;
		// Runs come out of the matcher in text order, so the index-th run is the one starting
		// here, and the skip jumps past its other characters; "ab中c" gives "ab", "中", "c".
		for (int i = 0; i < str.length(); i++) {
			String c = String.valueOf(str.charAt(i));
			if (c.matches("[a-zA-Z0-9]")) {
				tc.add(temp.get(index));
				i += temp.get(index).length() - 1;
				index++;
			} else {
				tc.add(c);
			}
		}
		return tc;
	}
	// 实现char 2gram
	public static String split(String s) {
		int winLen = 2;
		StringBuffer sb = new StringBuffer();
		List<String> l = SplitChar(s);
		if (l.size() >= winLen) {
			for (int i = 0; i < l.size(); i++) {
				if (i <= l.size() - winLen) {
					String w = "";
					for (int j = i; j < i + winLen; j++) {
						w += l.get(j);
					}
					if (!stop.contains(w))sb.append(w).append("/n ");
				}
			}
		} else {
			// With fewer tokens than the window, the whole input comes back as one piece.
			sb.append(s).append("/n");
		}
		return sb.toString().trim();
	}
	// 实现char Ngram
	public static String split(String s, int gram) {
		int winLen = gram;
		StringBuffer sb = new StringBuffer();
		List<String> l = SplitChar(s);
		if (l.size() >= winLen) {
			for (int i = 0; i < l.size(); i++) {
				if (i <= l.size() - winLen) {
					String w = "";
					for (int j = i; j < i + winLen; j++) {
						w += l.get(j);
					}
					if (!stop.contains(w))sb.append(w).append(" ");
				}
			}
		} else {
			sb.append(s).append(" ");
		}
		return sb.toString().trim();
	}
}
