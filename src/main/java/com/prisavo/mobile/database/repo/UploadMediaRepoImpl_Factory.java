/*
 * Builds UploadMediaRepoImpl instances for Dagger. get calls the stored Provider each time and
 * passes the DAO to newInstance, so every get returns a new repository. create and newInstance are
 * static entry points that work without a factory instance or a provider.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UploadMediaDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadMediaRepoImpl_Factory implements Factory<UploadMediaRepoImpl> {
  private final Provider<UploadMediaDao> uploadMediaDaoProvider;

  public UploadMediaRepoImpl_Factory(Provider<UploadMediaDao> uploadMediaDaoProvider) {
    this.uploadMediaDaoProvider = uploadMediaDaoProvider;
  }

  @Override
  public UploadMediaRepoImpl get() {
    return newInstance(uploadMediaDaoProvider.get());
  }

  public static UploadMediaRepoImpl_Factory create(Provider<UploadMediaDao> uploadMediaDaoProvider) {
    return new UploadMediaRepoImpl_Factory(uploadMediaDaoProvider);
  }

  public static UploadMediaRepoImpl newInstance(UploadMediaDao uploadMediaDao) {
    return new UploadMediaRepoImpl(uploadMediaDao);
  }
}
