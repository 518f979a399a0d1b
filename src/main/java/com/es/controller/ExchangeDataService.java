package com.es.controller;

/** The slot and session an ad report belongs to. */
public class ExchangeDataService {
	public String slot_id;
	public String sessionId;
}
