/*
 * Immutable-by-convention value object for one language entry, holding an id and four strings;
 * Lombok generates getters, setters, toString, and equals/hashCode over all five fields.
 */
package com.cyteno.linden.service.config.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("SpellCheckingInspection")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LanguageModel {

    String abbr;
    String fullName;
    String i18n;
    int id;
    String title;

    /**
     * No no-arg constructor exists, so every instance is built here with all five values supplied
     * at once.
     */
    public LanguageModel(int id, String abbr, String fullName, String i18n, String title) {
        this.id = id;
        this.abbr = abbr;
        this.fullName = fullName;
        this.i18n = i18n;
        this.title = title;
    }
}
