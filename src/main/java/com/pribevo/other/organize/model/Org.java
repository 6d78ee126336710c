/*
 * Room entity for one organization row; it is Serializable, so a whole Org can travel as an Intent
 * or Bundle extra.
 */
package com.pribevo.other.organize.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A test organization (table Org) of one level type.
 */
@Entity
public class Org implements java.io.Serializable {
    /**
     * Row key, kept apart from organizationId, so nothing here stops two rows from sharing an
     * organizationId with different types.
     */
    @PrimaryKey
    private int id;
    private int organizationId;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
