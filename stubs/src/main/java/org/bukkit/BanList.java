// Stand-in for the Bukkit API, not the real Bukkit: a server's ban list, kept in memory.
package org.bukkit;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class BanList {
    public enum Type {
        NAME
    }

    private final Map<String, BanEntry> entries = new LinkedHashMap<>();

    /** Bans target, replacing an earlier entry for the same target; the stand-in's bans never expire. */
    public BanEntry addBan(String target, String reason, Date expires, String source) {
        BanEntry entry = new BanEntry(target, reason, source);
        entries.put(target.toLowerCase(), entry);
        return entry;
    }

    public Set<BanEntry> getBanEntries() {
        return new LinkedHashSet<>(entries.values());
    }
}
