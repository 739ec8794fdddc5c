/*
 * Backs IStore with the Hawk key-value library. The hook's boot initializes Hawk from Y.Context.
 * Every body method first calls isBuilt, which starts Hawk if it is not yet built, so reads and
 * writes also work when boot has not run. Typed loads pass the caller's default to Hawk.get, which
 * returns it for a missing key. New hook and body objects are made on each call, but all of them
 * share Hawk's single global store.
 */
package com.cyteno.linden.service.store;

import com.orhanobut.hawk.Hawk;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.IService;

import java.util.ArrayList;

public class YMBStoreService implements IService.Meta {

    @Override
    public IService.Hook getServiceHook() {
        return new ServiceHook();
    }

    @Override
    public IStore getServiceBody() {
        return new ServiceBody();
    }

    protected class ServiceHook implements IService.Hook {

        @Override
        public void boot() {
            // Builds Hawk at service start; the other lifecycle methods do nothing.
            Hawk.init(Y.Context).build();
        }

        @Override
        public void exit() {

        }

        @Override
        public void register() {

        }

        @Override
        public void unregister() {

        }
    }

    protected class ServiceBody implements IStore {

        @Override
        public boolean contains(String storeKey) {
            this.isBuilt();
            return Hawk.contains(storeKey);
        }

        @Override
        public String load(String storeKey, String storeValue){
            this.isBuilt();
            return Hawk.get(storeKey, storeValue);
        }

        @Override
        public void save(String storeKey, String storeValue) {
            this.isBuilt();
            Hawk.put(storeKey, storeValue);
        }

        @Override
        public long load(String storeKey, long storeValue){
            this.isBuilt();
            // The default is boxed for Hawk.get and the result is unboxed on return. If a non-long
            // value is stored under the key, the cast fails at this point.
            return Hawk.get(storeKey, storeValue);
        }

        @Override
        public void save(String storeKey, long storeValue) {
            this.isBuilt();
            Hawk.put(storeKey, storeValue);
        }

        @Override
        public boolean load(String storeKey, boolean storeValue){
            this.isBuilt();
            return Hawk.get(storeKey, storeValue);
        }

        @Override
        public void save(String storeKey, boolean storeValue) {
            this.isBuilt();
            Hawk.put(storeKey, storeValue);
        }

        /**
         * Runs at the start of every body method. Hawk is initialized here only when it is not
         * already built, so a call in any order is preceded by initialization.
         */
        private void isBuilt()  {
            if (!Hawk.isBuilt()) {
                Hawk.init(Y.Context).build();
            }
        }

        @Override
        public long loadL(String storeKey, long storeValue){
            this.isBuilt();
            return Hawk.get(storeKey, storeValue);
        }

        @Override
        public ArrayList<String> loadList(String listKey){
            this.isBuilt();
            // No default is passed, so a key that was never saved yields null rather than an empty
            // list.
            return Hawk.get(listKey);
        }

        @Override
        public Boolean loadb(String storeKey, boolean storeValue){
            this.isBuilt();
            // Returns a boxed Boolean, but with a boolean default it is non-null for a missing
            // key.
            return Hawk.get(storeKey, storeValue);
        }
        @Override
        public void saveL(String storeKey, long storeValue) {
            this.isBuilt();
            Hawk.put(storeKey, storeValue);
        }
        @Override
        public void saveList(String listKey, ArrayList<String> storeValue) {
            this.isBuilt();
            Hawk.put(listKey, storeValue);
        }
        @Override
        public void saveb(String storeKey, boolean storeValue) {
            this.isBuilt();
            Hawk.put(storeKey, storeValue);
        }
    }


}
