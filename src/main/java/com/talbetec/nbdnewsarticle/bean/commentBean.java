package com.talbetec.nbdnewsarticle.bean;

public class commentBean {
}
