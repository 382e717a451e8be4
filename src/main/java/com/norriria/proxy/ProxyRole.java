/*
 * Plain holder that callers fill through setters and pass to a channel's roleInfoReport; fields
 * start null and nothing checks them.
 */
package com.norriria.proxy;

/**
 * A role event that the game reports: its name, the role's id and level.
 */
public class ProxyRole {
    private String eventname;
    private String roleid;
    /**
     * Kept as text; ChannelTest expects "30" to reach Kuaishou's onGameUpgradeRole as the number
     * 30.
     */
    private String rolelevel;

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    public void setRolelevel(String rolelevel) {
        this.rolelevel = rolelevel;
    }
}
