// Stand-in for the Criteo events SDK's com.criteo.events.HomeViewEvent (not served): the home page was viewed.
package com.criteo.events;

public class HomeViewEvent extends Event {
    public HomeViewEvent() {
    }
}
