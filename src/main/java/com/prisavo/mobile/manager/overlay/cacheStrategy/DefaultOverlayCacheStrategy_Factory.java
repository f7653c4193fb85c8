/*
 * Supplies DefaultOverlayCacheStrategy instances for Dagger. create returns one shared factory
 * kept in a lazily loaded holder class, while get and newInstance build a new strategy on every
 * call through its package-private constructor.
 */
package com.prisavo.mobile.manager.overlay.cacheStrategy;

import dagger.internal.Factory;

public final class DefaultOverlayCacheStrategy_Factory implements Factory<DefaultOverlayCacheStrategy> {
    @Override
    public DefaultOverlayCacheStrategy get() {
        return newInstance();
    }

    public static DefaultOverlayCacheStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultOverlayCacheStrategy newInstance() {
        return new DefaultOverlayCacheStrategy();
    }

    private static final class InstanceHolder {
        private static final DefaultOverlayCacheStrategy_Factory INSTANCE = new DefaultOverlayCacheStrategy_Factory();
    }
}
