package com.weldatra.advodroid.dataprovider.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.weldatra.advodroid.userprofile.ProfileData;

/**
 * User profiles, one row per profile id; the profile itself is kept as JSON.
 */
@Dao
public interface ProfileDao {

    /**
     * REPLACE lets a profile saved again overwrite the row it clashes with.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProfileData profileData);

    /**
     * LiveData form of getProfile. It re-queries after any write to profile, not only to this id.
     */
    @Query("SELECT * FROM profile WHERE id = :userId")
    LiveData<ProfileData> getProfileInfo(String userId);

    @Query("SELECT * FROM profile WHERE id = :userId")
    ProfileData getProfile(String userId);

    @Query("DELETE FROM profile")
    void deleteAll();
}
