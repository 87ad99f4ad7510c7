/*
 * Keeps the current customer and their eligibility in two in-memory single-value stores, filling
 * them from CustomerService and exposing them as coroutine flows or RxJava streams. The suspend
 * fetch methods call the service on the IO dispatcher and replace the stored value. The read and
 * observe methods only look at storage and never call the service. Suspend fetches return failures
 * as an Error result instead of throwing, while the deprecated Rx fetches pass errors down the
 * stream.
 */
package com.ixvoza.smartlife.customer

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import com.ixvoza.smartlife.cache.shared.dataOrNull
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.customer.CustomerEligibility
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO
import com.ixvoza.smartlife.network.customer.dtos.CustomerEligibilityDTO
import com.ixvoza.smartlife.network.customer.service.CustomerService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

/**
 * Scoped as a singleton, so all callers share one repository instance.
 */
@Singleton
class CustomerRepository @Inject constructor(
    private val service: CustomerService,
    private val storageCustomer: MemorySingleValueStorage<CustomerDTO>,
    private val storageEligibility: MemorySingleValueStorage<CustomerEligibilityDTO>,
    private val dispatcherProvider: DispatcherProvider
) {
    @Deprecated(message = "Replace with 'fetchCustomerSuspend'")
    fun fetchCustomer(): Completable =
        service.getCustomer()
            .flatMapCompletable { customerDTO ->
                rxCompletable(dispatcherProvider.io()) {
                    // The storage write runs as a coroutine on the IO dispatcher, and the
                    // Completable completes only after it finishes; a service error skips the
                    // write.
                    storageCustomer.replace(customerDTO)
                }
            }

    suspend fun fetchCustomerSuspend(): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            val customerDTO = service.getCustomerSuspend()
            storageCustomer.replace(customerDTO)
            Success(Unit)
        } catch (exception: Throwable) {
            Error(exception)
        }
    }

    /**
     * Takes only the first value from storage, so it returns null when the flow ends without
     * customer data.
     */
    suspend fun getCustomerSuspend(): CustomerDTO? = storageCustomer.get().dataOrNull().firstOrNull()

    fun getCustomerSingle(): Single<CustomerDTO> =
        rxSingle {
            // Turns a missing customer into an EmptyException error, because a Single cannot emit
            // null.
            getCustomerSuspend() ?: throw EmptyException()
        }


    @Deprecated(message = "Replace with observeCustomerFlow")
    fun observeCustomer(): Observable<CustomerDTO> =
        storageCustomer.get()
            .onlyData()
            .asObservable()

    fun observeCustomerFlow(): Flow<CustomerDTO> =
        storageCustomer.get()
            .onlyData()

    /**
     * Unlike the suspend variant, this never writes to storageEligibility, so
     * getCustomerEligibilityFlow does not see its result.
     */
    @Deprecated(message = "Replace with 'fetchCustomerEligibilitySuspend' and 'getCustomerEligibilityFlow'")
    fun fetchCustomerEligibility(): Single<CustomerEligibility> =
        service.getCustomerEligibility()
            .map { it.toModel() }

    suspend fun fetchCustomerEligibilitySuspend(): Result<Unit> = withContext(dispatcherProvider.io()) {
        try {
            val customerDTO = service.getCustomerEligibilitySuspend()
            storageEligibility.replace(customerDTO)
            Success(Unit)
        } catch (exception: Throwable) {
            Error(exception)
        }
    }

    @Deprecated(message = "Replace with getCustomerSuspend")
    fun getCustomer(): Observable<CustomerDTO> = observeCustomerFlow().asObservable()

    /**
     * Each stored eligibility DTO is converted with toModel before it is emitted.
     */
    fun getCustomerEligibilityFlow(): Flow<CustomerEligibility> =
        storageEligibility.get()
            .onlyData()
            .map { it.toModel() }
}
