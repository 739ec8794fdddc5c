/*
 * Plain data holder for one section record: a config id, a key, a priority and two nested beans,
 * each read and written only through its getter and setter, with no logic of its own. Field names
 * keep their snake_case form, so renaming one would change any name-based mapping that fills this
 * class.
 */
package com.cyteno.yamiapp.home.bean;

public class SectionBean {
    private int component_config_id;
    private String component_key;
    private int component_priority;
    /**
     * Both nested beans stay null until set, so callers of getProperties and getDataobjects must
     * handle null.
     */
    private PropertiesBean properties;
    private DataObjectsBean dataobjects;

    public int getComponent_config_id() {
        return component_config_id;
    }

    public String getComponent_key() {
        return component_key;
    }

    public int getComponent_priority() {
        return component_priority;
    }

    public DataObjectsBean getDataobjects() {
        return dataobjects;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public void setComponent_config_id(int component_config_id) {
        this.component_config_id = component_config_id;
    }

    public void setComponent_key(String component_key) {
        this.component_key = component_key;
    }

    public void setComponent_priority(int component_priority) {
        this.component_priority = component_priority;
    }

    public void setDataobjects(DataObjectsBean dataobjects) {
        this.dataobjects = dataobjects;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

}
