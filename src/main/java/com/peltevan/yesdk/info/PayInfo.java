package com.peltevan.yesdk.info;

/**
 * An order: the game sets the product name and extend, the channel's price list the product id
 * and unit price. JSONUtil maps it by field name.
 */
public class PayInfo {
	/**
	 * productName 商品名称
	 * productId   计费点ID
	 * unitPrice   单价
	 * extend      备用字段
	 * orderId     订单ID
	 */
	private String productName;
	private String productId;
	private int unitPrice;
	private String extend;
	private String orderId;

	public String getOrderId() {
		return orderId;
	}
	public String getProductName() {
		return productName;
	}
	public void setExtend(String extend) {
		this.extend = extend;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setUnitPrice(int unitPrice) {
		this.unitPrice = unitPrice;
	}
}
