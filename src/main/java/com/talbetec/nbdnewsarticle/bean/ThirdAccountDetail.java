package com.talbetec.nbdnewsarticle.bean;

public class ThirdAccountDetail {
}
