/*
 * Answers whether the stored settings hold anything usable for QR-code onboarding. The product
 * list is read once from the repository, wrapped into an Either stream, then passed through two
 * checks chained with provideUseCase: non-emptiness, then scan-URL filtering. The final result is
 * converted to true on success and false on error, with the error logged, and exposed as LiveData.
 */
package com.ixvoza.smartlife.onboarding.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.provideUseCase
import com.ixvoza.smartlife.common.toLiveData
import com.ixvoza.smartlife.common.transformAndConvertsResult
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.DatabaseError
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.data.settings.products.types.ProductType.CATEGORY
import com.ixvoza.smartlife.data.settings.products.types.ProductType.PRODUCT
import io.reactivex.Flowable
import javax.inject.Inject

class AddDeviceScanQRCodeViewModel @Inject constructor(private val repository: SettingsRepository) : ViewModel() {

    /**
     * Settings are read when this is called, not observed, and null products become an empty list
     * before any check runs.
     */
    fun hasProducts(): LiveData<Boolean> = Flowable.just(repository.settings.products.orEmpty())
        .transformToEither<GenericErrorType, _> { DatabaseError(it) }
        .provideUseCase { isProductEmpty(it) }
        .provideUseCase { hasScanCodeUrl(it) }
        .transformAndConvertsResult(
            successBlock = { true },
            errorBlock = {
                Logger.d("There was an error in hasProducts: $it")
                false
            }
        )
        .toLiveData()

    /**
     * An empty list becomes an EmptyResult error. A non-empty list is passed through unchanged as
     * a value.
     */
    private fun isProductEmpty(products: List<FAQProduct>): Either<GenericErrorType, List<FAQProduct>> =
        if (products.isEmpty()) (EmptyResult.error()) else products.value()

    // Keeps products with a scan code URL, and categories reduced to such sub-products
    private fun hasScanCodeUrl(products: List<FAQProduct>): Either<GenericErrorType, List<FAQProduct>> = (products
        .asSequence()
        .map {
            // Categories are copied so they keep only PRODUCT sub-products with a non-empty scan
            // URL. For example, a category with three sub-products, one of which has a scan URL,
            // comes out with one sub-product.
            if (it.type == CATEGORY) {
                it.copy(subProducts = it.subProducts.filter { product ->
                    product.type == PRODUCT && product.codeScanUrl.isNotEmpty()
                })
            } else {
                it
            }
        }
        .filter {
            // After the map, this sub-product test matches only categories whose trimmed list is
            // non-empty. If nothing survives the filter, an IllegalStateException carrying
            // EmptyResult's text is thrown rather than an Either error returned.
            if (it.type == CATEGORY) {
                it.subProducts.filter { product ->
                    product.type == PRODUCT && product.codeScanUrl.isNotEmpty()
                }.isNotEmpty()
            } else {
                // Items that are neither CATEGORY nor PRODUCT are dropped here, as are products
                // without a scan URL.
                it.type == PRODUCT && it.codeScanUrl.isNotEmpty()
            }
        }
        .toList()
        .takeIf { it.isNotEmpty() } ?: throw IllegalStateException(EmptyResult.toString()))
        .value()
}
