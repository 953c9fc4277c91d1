package com.weldatra.advodroid.dataprovider.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import com.weldatra.advodroid.api.model.ContentChannel;

import java.util.List;

/**
 * The program's content channels, one row per channel id; the channel itself is kept as JSON.
 */
@Dao
public abstract class ContentChannelDao {

    /**
     * A row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ContentChannel channel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<ContentChannel> channels);

    /**
     * Matches by id; a channel with no stored row changes nothing.
     */
    @Update
    public abstract void update(ContentChannel channel);

    @Query("SELECT * FROM content_channel WHERE id = :channelId")
    public abstract ContentChannel getContentChannel(String channelId);

    @Query("SELECT * FROM content_channel WHERE id = :channelId")
    public abstract LiveData<ContentChannel> getContentChannelLiveData(String channelId);

    /**
     * Case-insensitive by name; rows with a null name come first.
     */
    @Query("SELECT * FROM content_channel ORDER BY name COLLATE NOCASE")
    public abstract LiveData<List<ContentChannel>> getAllContentChannels();

    @Query("DELETE FROM content_channel")
    public abstract void deleteAll();

    /**
     * Makes the table hold exactly the given channels.
     */
    @Transaction
    public void replaceAll(List<ContentChannel> channels) {
        // Delete and insert run in one transaction, so a failed insert restores the old rows.
        deleteAll();
        insert(channels);
    }
}
