package cn.com.talbetec.nbdmobile.model.bean;

/**
 * 推荐专业的Bean
 */
public class MajorBean {
}
