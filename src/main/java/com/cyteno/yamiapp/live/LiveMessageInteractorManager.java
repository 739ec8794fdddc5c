/*
 * Keeps a process-wide registry that maps each live id to its own LiveMessageInteractor, so each
 * stream has its own PubNub client. getInstance creates the singleton together with the map, so it
 * must be called before anything else. get lazily creates and connects an interactor, while remove
 * and clear tear interactors down before dropping them from the map.
 */
package com.cyteno.yamiapp.live;

import java.util.HashMap;
import java.util.Map;

public class LiveMessageInteractorManager {
    private static LiveMessageInteractorManager mInstance;
    private static Map<String, LiveMessageInteractor> interactorMap;

    /**
     * The map is created only here, alongside the first instance.
     */
    public static LiveMessageInteractorManager getInstance() {
        if (mInstance == null) {
            synchronized (LiveMessageInteractorManager.class) {
                mInstance = new LiveMessageInteractorManager();
                interactorMap = new HashMap<>();
            }
        }
        return mInstance;
    }

    /**
     * Unlike get, always builds and connects a new interactor, and put replaces any entry already
     * stored under liveId.
     */
    public void add(String liveId) {
        LiveMessageInteractor liveMessageInteractor = new LiveMessageInteractor();
        liveMessageInteractor.setUpPubNub(liveId);
        interactorMap.put(liveId, liveMessageInteractor);
    }

    public LiveMessageInteractor get(String liveId) {
        if (interactorMap.containsKey(liveId)) {
            return interactorMap.get(liveId);
        } else {
            LiveMessageInteractor liveMessageInteractor = new LiveMessageInteractor();
            liveMessageInteractor.setUpPubNub(liveId);
            interactorMap.put(liveId, liveMessageInteractor);
            return liveMessageInteractor;
        }
    }
    /**
     * Unknown ids are ignored; known ones are torn down before removal.
     */
    public void remove(String liveId) {
        if (interactorMap.containsKey(liveId)) {
            LiveMessageInteractor liveMessageInteractor = interactorMap.get(liveId);
            liveMessageInteractor.removeListener(liveId);
            liveMessageInteractor.setMPubnub(null);
            interactorMap.remove(liveId);
        }

    }
    /**
     * Returns the live map itself, so changes made by callers affect the registry.
     */
    public Map<String, LiveMessageInteractor> getMap() {
        return interactorMap;
    }

    /**
     * The loop only reads the map, and it is cleared once afterwards, so no entry is removed
     * during iteration.
     */
    public void clear(){
        if (interactorMap != null && interactorMap.size() != 0) {
            for (Map.Entry<String, LiveMessageInteractor> stringLiveMessageInteractorEntry : interactorMap.entrySet()) {
                LiveMessageInteractor liveMessageInteractor = interactorMap.get(stringLiveMessageInteractorEntry.getKey());
                liveMessageInteractor.removeListener(stringLiveMessageInteractorEntry.getKey());
                liveMessageInteractor.setMPubnub(null);
            }
            interactorMap.clear();
        }
    }
}
