package com.prisavo.mobile.database.entities.session;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Lookup row seeded by Migrations.prefillRoom: the id is the ordinal of the TYPE constant and
 * the name its name.
 */
@Getter
@Setter
@Entity(tableName = "media_types", indices = {@Index(value = "name", unique = true)})
public class MediaTypeEntity {
    // Ids are ordinals, so reordering shifts every stored type_id onto another type.
    public enum TYPE { photo, gif, zip, video }

    @PrimaryKey
    private long id;
    private String name;
}
