/*
 * Plain data holder for a tag record: four numeric ids, two int type codes, a location string and
 * a tag name. Each field has a getter and setter, and Lombok generates equals, hashCode and
 * toString over all of them.
 */
package com.cyteno.yamiapp.product.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class CommentTagsModel {
	/**
	 * The ids are primitive longs, so an unset id reads as 0 rather than null.
	 */
	private long rec_id;
	private long post_id;
	private long image_id;
	private long ref_id;
	private int type;
	private String location;

	private String tag_name;
	private int topic_type;

	public long getRec_id() {
		return rec_id;
	}

	public void setRec_id(long rec_id) {
		this.rec_id = rec_id;
	}

	public long getPost_id() {
		return post_id;
	}

	public void setPost_id(long post_id) {
		this.post_id = post_id;
	}

	public long getImage_id() {
		return image_id;
	}

	public void setImage_id(long image_id) {
		this.image_id = image_id;
	}

	public long getRef_id() {
		return ref_id;
	}

	public void setRef_id(long ref_id) {
		this.ref_id = ref_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getTag_name() {
		return tag_name;
	}

	public void setTag_name(String tag_name) {
		this.tag_name = tag_name;
	}

	public int getTopic_type() {
		return topic_type;
	}

	public void setTopic_type(int topic_type) {
		this.topic_type = topic_type;
	}
}
