/*
 * Common response fields, a status code and a message, that every response bean inherits.
 */
package com.lorrora.android.partnerapp.bean;

public class BaseBean {

	public String code;
	public String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

}
