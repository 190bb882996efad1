/*
 * Complaint payload whose four package-private fields, type, link, content and source type, are
 * set only by the constructor; the class has no accessors.
 */
package com.app.jiaojishop.bean;

public class ComplaintBean{
    int type;

    String link;

    String content;

    int sourceType;

    public ComplaintBean(int type,String link,String content,int sourceType){
        this.type = type;
        this.link = link;
        this.content = content;
        this.sourceType = sourceType;
    }
}
