package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataModule.provideJobRepository() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class DataModule_ProvideJobRepositoryFactory implements Factory<JobRepository> {
  private final DataModule module;
  /**
   * Looked up on every get(); a new JobDataRepository is built per call unless its binding is
   * scoped.
   */
  private final Provider<JobDataRepository> jobDataRepositoryProvider;

  public DataModule_ProvideJobRepositoryFactory(DataModule module,
      Provider<JobDataRepository> jobDataRepositoryProvider) {
    this.module = module;
    this.jobDataRepositoryProvider = jobDataRepositoryProvider;
  }

  @Override
  public JobRepository get() {
    // A failure while building JobDataRepository propagates from here; a null JobRepository throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideJobRepository(jobDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideJobRepositoryFactory create(DataModule module,
      Provider<JobDataRepository> jobDataRepositoryProvider) {
    return new DataModule_ProvideJobRepositoryFactory(module, jobDataRepositoryProvider);
  }

  /**
   * Uses the given repository directly instead of the provider, with the same null rule.
   */
  public static JobRepository proxyProvideJobRepository(DataModule module,
      JobDataRepository jobDataRepository) {
    return Preconditions.checkNotNull(module.provideJobRepository(jobDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
