/*
 * Key-value storage contract with load and save pairs for String, long and boolean values, plus
 * string lists. Each typed load takes a second value; YMBStoreService returns it when the key has
 * no entry. loadL/saveL and loadb/saveb cover the same long and boolean types under separate
 * names.
 */
package com.cyteno.linden.service.store;

import java.util.ArrayList;

public interface IStore {

    String load(String storeKey, String storeValue);
    void save(String storeKey, String storeValue);
    long load(String storeKey, long storeValue);
    void save(String storeKey, long storeValue);
    boolean load(String storeKey, boolean storeValue);
    void save(String storeKey, boolean storeValue);
    boolean contains(String storeKey);

    /**
     * 注意长度跟int不一样，int占用4个字节
     *
     *
     * long 长度比int 类型多一倍，能够保存更多的值，它的取值范围是-2^63到2^63-1。在需要存储的值大于int取值范围，而又小于long范围的情况时使用。long类型占8个字节，也是java所有基本类型中范围最广分配存储空间的一种数据类型。
     *
     */
    long loadL(String storeKey, long storeValue);
    ArrayList<String> loadList(String storeKey);
    Boolean loadb(String storeKey, boolean storeValue);
    void saveL(String storeKey, long storeValue);
    void saveList(String storeKey, ArrayList<String> storeValue);

    void saveb(String storeKey, boolean storeValue);
}
