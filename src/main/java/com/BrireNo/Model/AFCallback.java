package com.BrireNo.Model;

import com.androidquery.callback.AjaxCallback;

/**
 * AQuery callback used by the AF request models; subclasses override callback(url, object,
 * status).
 */
public class AFCallback<T> extends AjaxCallback<T> {
}
