/*
 * Holds an article's hashcode, creation time and split length, and converts it to and from JSON
 * with Gson.
 */
package com.tortemex.webapp.simArticle.client;

import com.google.gson.Gson;

public class ArticleInfo {
    /**
     * The field names become the JSON keys, so renaming hashcode, createTime or splitLen stops
     * fromJson from reading JSON written before the rename.
     */
    private long hashcode;
	private long createTime;
	private int splitLen;
	        public ArticleInfo() {
		}
        public void setHashcode(long hashcode) {
			this.hashcode = hashcode;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setSplitLen(int splitLen) {
			this.splitLen = splitLen;
		}

		public ArticleInfo(long hashcode, long createTime, int splitLen) {
			this.hashcode = hashcode;
			this.createTime = createTime;
			this.splitLen = splitLen;
		}
		public static ArticleInfo fromJson(String json){
	    	Gson g =new Gson();
	    	return g.fromJson(json, ArticleInfo.class);
	    }
		public String toJsonStr() {
	    	 Gson g =new Gson();
	    	 return g.toJson(this);
	    }
		public long getHashcode() {
			return hashcode;
		}


		public long getCreateTime() {
			return createTime;
		}

		public int getSplitLen() {
			return splitLen;
		}
}
