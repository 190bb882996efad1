package com.app.jiaojishop.bean;

/**
 * Shop promotion record; id is an int while shopId and goodId are strings.
 */
public class ListFavorData {
    /**
     * id : 1
     * shopId : d01e55d7-23a8-4eb3-bcc8-ddd03428c60d
     * name : 满12送1杯'
     * type : 0
     * status : 2
     * price : 1
     * stock : 33333
     * orderLimit : 2
     * goodId :
     * originGoodId : 3e2632dc-0c58-4751-b59c-f7725cdd9d58
     * goodName :
     * payType : 2
     * beginDate :
     * endDate :
     * beginTime : 0000''
     * endTime : 1200''
     * addDate :
     * rawPrice : 3
     * sort : null
     * subQueryPara : {}
     * queryPara : {}
     */

    public int id;
    public String shopId;
    public String name;
    public int type;
    public int status;
    /**
     * Doubles, so the sample values 1 and 3 read as 1.0 and 3.0.
     */
    public double price;
    public int stock;
    /**
     * int limit; the sample gives 2.
     */
    public int orderLimit;
    public String goodId;
    public String originGoodId;
    public String goodName;
    public int payType;
    public String beginDate;
    public String endDate;
    public String beginTime;
    public String endTime;
    public String addDate;
    public double rawPrice;
    public Object sort;
    public SubQueryParaBean subQueryPara;
    public QueryParaBean queryPara;

    /**
     * Empty, matching the {} in the sample; they hold no fields.
     */
    public static class SubQueryParaBean {
    }

    public static class QueryParaBean {
    }
}
