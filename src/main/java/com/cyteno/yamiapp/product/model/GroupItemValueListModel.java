/*
 * Pairs a property value string with an int priority, which defaults to 0. It has getters, setters
 * and Lombok-generated equals, hashCode and toString over both fields.
 */
package com.cyteno.yamiapp.product.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class GroupItemValueListModel {

	private int priority;
	private String property_value;

	public int getPriority() {
		return priority;
	}

	public String getProperty_value() {
		return property_value;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setProperty_value(String property_value) {
		this.property_value = property_value;
	}
}
