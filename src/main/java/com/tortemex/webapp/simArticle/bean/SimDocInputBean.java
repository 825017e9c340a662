/*
 * Carries one article's data into similarity checking and turns it into JSON and back with Gson.
 * The two full constructors keep the given sentence list as is. They also build a parallel list of
 * FNV64 hashes, one decimal string per sentence in the same order. The time-taking constructor and
 * setTime also derive a yyyy-MM-dd day string. maxSimId and simtype start null and are filled by
 * setters after construction.
 */
package com.tortemex.webapp.simArticle.bean;

import com.google.gson.Gson;
import com.tortemex.webapp.simArticle.client.FNV64;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SimDocInputBean {
	
	String otherid;
	String url;
	/**
	 * -1 marks an unknown time; pubDay stays null while time is -1.
	 */
	long time=-1;
	String title;
	long hashcode;
	String type;
	List<String> imgUrls;
	int contentLen;
	int splitContentLen;
	String id;
	List<String> selectedSensP=new ArrayList<String>(); //selected sens (string)
	List<String> selectedSens=new ArrayList<String>();  //selected sens (hash64bit to String)
	Set<String> entity;
	Set<String> entityInTitle;
	String pubDay;
	
	
	public boolean isIfTitleExceptWord() {
		return ifTitleExceptWord;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getOtherid() {
		return otherid;
	}

	public void setOtherid(String otherid) {
		this.otherid = otherid;
	}
	
	public void setIfTitleExceptWord(boolean ifTitleExceptWord) {
		this.ifTitleExceptWord = ifTitleExceptWord;
	}


	public Set<String> getEntityInTitle() {
		return entityInTitle;
	}

	public long getTime() {
		return time;
	}

	/**
	 * time is in epoch milliseconds and is formatted in the JVM's default time zone, so the same
	 * value can give different days on hosts set to different zones.
	 */
	public void setTime(long time) {
		this.time = time;
		// Only values of 0 or more set pubDay; passing -1 leaves any earlier pubDay in place.
		if (time>-1){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		pubDay = sdf.format(time);
		}
	}

	public String getPubDay() {
		return pubDay;
	}

	public void setEntityInTitle(Set<String> entityInTitle) {
		this.entityInTitle = entityInTitle;
	}

	boolean ifTitleExceptWord;
	
	
	String maxSimId=null;
	String simtype=null;
	
	

	public Set<String> getEntity() {
		return entity;
	}

	public void setEntity(Set<String> entity) {
		this.entity = entity;
	}

	public SimDocInputBean(){
		
	}
	/**
	 * Leaves time at -1 and pubDay null. The caller's list is kept by reference as selectedSensP,
	 * and a null list throws NullPointerException in the loop.
	 */
	public SimDocInputBean(String id, String title, long hashcode, String type, List<String> imgUrls, int contentLen, int splitContentLen, List<String> selectedSens ){
		this.title=title;
		this.hashcode=hashcode;
		this.type=type;
		this.imgUrls=imgUrls;
		this.contentLen=contentLen;
		this.splitContentLen=splitContentLen;
		this.id=id;
		this.selectedSensP=selectedSens;
		
		for (String s:selectedSensP){
			// A new instance for each sentence keeps each hash from depending on earlier
			// sentences.
			FNV64 hash = new FNV64();
			// getBytes uses the platform default charset, so hashes of non-ASCII sentences depend
			// on the JVM's encoding.
			byte[] wbs = s.getBytes();
			hash.update(wbs, 0, wbs.length);
			this.selectedSens.add(String.valueOf(hash.getValue()));
		}
	}
	
	/**
	 * Same as the other constructor but also sets time, repeating setTime's pubDay logic inline.
	 */
	public SimDocInputBean(String id, String title, long hashcode, String type, List<String> imgUrls, int contentLen, int splitContentLen, List<String> selectedSens, long time  ){
		this.title=title;
		this.hashcode=hashcode;
		this.type=type;
		this.imgUrls=imgUrls;
		this.contentLen=contentLen;
		this.splitContentLen=splitContentLen;
		this.id=id;
		this.selectedSensP=selectedSens;
		this.time=time;
		if (time>-1){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		pubDay = sdf.format(time);
		}		
		for (String s:selectedSensP){
			FNV64 hash = new FNV64();
			byte[] wbs = s.getBytes();
			hash.update(wbs, 0, wbs.length);
			this.selectedSens.add(String.valueOf(hash.getValue()));
		}
	}
	
	
	public List<String> getSelectedSensP() {
		return selectedSensP;
	}

	public String getSimtype() {
		return simtype;
	}

	public void setSimtype(String simtype) {
		this.simtype = simtype;
	}

	public String getMaxSimId() {
		return maxSimId;
	}

	public void setMaxSimId(String maxSimId) {
		this.maxSimId = maxSimId;
	}

	public List<String> getSelectedSens() {
		return selectedSens;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	
	
	/**
	 * Gson fills the fields by reflection, so selectedSens and pubDay come from the JSON as
	 * written and are not rehashed or reformatted. Fields missing from the JSON keep their initial
	 * values, such as time -1 and the empty lists.
	 */
	public static SimDocInputBean fromJSON(String json){
		Gson g =new Gson();
		return g.fromJson(json, SimDocInputBean.class);
	}
	
	 public String toJsonStr() {
		 Gson g =new Gson();
		 return g.toJson(this);
	 }
	 
	 
	public String getTitle() {
		return title;
	}
	public long getHashcode() {
		return hashcode;
	}
	public String getType() {
		return type;
	}
	public List<String> getImgUrls() {
		return imgUrls;
	}
	public int getContentLen() {
		return contentLen;
	}
	public int getSplitContentLen() {
		return splitContentLen;
	}



}
