package com.cyteno.yamiapp.repository;

/**
 * Has only a no-argument constructor and holds no state.
 */
public class ItemRepository {

    public ItemRepository() {

    }   // of ItemRepository()

}
