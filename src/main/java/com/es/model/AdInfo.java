package com.es.model;

/** One promoted app: its name and download address, and the promoter and category reported for it. */
public class AdInfo {
	public String adName;
	public String adUrl;
	public String promoter;
	public String category;
}
