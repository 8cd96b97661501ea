/*
 * Announcement kinds; ordinal gives each tab's position, name its title.
 */
package com.renbera.modules.factsfamily.api.model;

public enum AnnouncementType {
    School,
    Class
}
