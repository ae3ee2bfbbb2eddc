/*
 * Registers the statistic provider with TheRouter as the implementation of
 * IApplicationStateStatisticProvider, creating a new instance each time.
 */
@file:JvmName("ApplicationStateStatisticProviderKt")

package com.cs.bd.kemixiangce.providers

import com.cs.bd.business.providers.IApplicationStateStatisticProvider
import com.therouter.inject.ServiceProvider

@ServiceProvider(returnType = IApplicationStateStatisticProvider::class)
fun providerIApplicationStateStatistic(): ApplicationStateStatisticProvider {
    return ApplicationStateStatisticProvider()
}
