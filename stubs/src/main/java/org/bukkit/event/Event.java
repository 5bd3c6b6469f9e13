// Stand-in for the Bukkit API, not the real Bukkit: what the server calls on the plug-ins' listeners.
package org.bukkit.event;

public abstract class Event {
    public String getEventName() {
        return getClass().getSimpleName();
    }
}
