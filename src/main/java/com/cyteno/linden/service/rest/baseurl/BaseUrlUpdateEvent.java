/*
 * Carries no data; receivers read the new addresses through BaseURLManager's getters.
 */
package com.cyteno.linden.service.rest.baseurl;

public  class BaseUrlUpdateEvent {

}
