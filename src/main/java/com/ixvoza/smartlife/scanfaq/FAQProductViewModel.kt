/*
 * Loads the product list from the settings repository, runs it through three checks and exposes
 * what remains as LiveData, while screenState reports progress as Loading, Loaded or ProductError.
 * getProducts sets Loading at once, maps stream errors to DatabaseError, then applies
 * isProductEmpty, hasProductsInCategory and hasScanCodeUrl in that order. Each check returns
 * either the list or EmptyResult. The result callbacks then set the final screen state. Only the
 * view model writes _screenState, and observers read it through the read-only screenState.
 */
package com.ixvoza.smartlife.scanfaq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.DatabaseError
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCase
import com.ixvoza.smartlife.common.toLiveData
import com.ixvoza.smartlife.common.transformResult
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.products.faq.FAQProduct
import com.ixvoza.smartlife.data.settings.products.types.ProductType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FAQProductViewModel @Inject constructor(private val repository: SettingsRepository) : ViewModel() {

    private var _screenState = MutableLiveData<ScanFAQScreenState>()
    val screenState: LiveData<ScanFAQScreenState> = _screenState

    // Keeps non-category products and categories that contain sub products
    internal fun hasProductsInCategory(products: List<FAQProduct>): Either<GenericErrorType, List<FAQProduct>> =
        products.filter {
            // A non-category always passes; a category passes once it has at least one sub
            // product. For example, a category with no sub products is dropped, and a category
            // holding one sub category is kept.
            it.type != ProductType.CATEGORY ||
                    (it.type == ProductType.CATEGORY && it.subProducts.isNotEmpty()) ||
                    (it.type == ProductType.CATEGORY && it.subProducts.any { subProduct -> subProduct.type != ProductType.CATEGORY })
        }.let {
            if (it.isNotEmpty()) {
                value(it)
            } else {
                error(EmptyResult)
            }
        }

    /**
     * Trims each category to its PRODUCT children with a scan code URL, then keeps those
     * categories that still have children and plain products with a URL. Any other type is
     * dropped. For example, a category holding [product with URL, product without URL, sub
     * category] becomes a category holding one product.
     */
    internal fun hasScanCodeUrl(products: List<FAQProduct>): Either<GenericErrorType, List<FAQProduct>> =
        products.asSequence().map {
            if (it.type == ProductType.CATEGORY) {
                it.copy(subProducts = it.subProducts.filter { product ->
                    product.type == ProductType.PRODUCT && product.codeScanUrl.isNotEmpty()
                })
            } else {
                it
            }
        }.filter {
            (it.type == ProductType.CATEGORY && it.subProducts.filter { product ->
                product.type == ProductType.PRODUCT && product.codeScanUrl.isNotEmpty()
            }.isNotEmpty()) ||
                    (it.type == ProductType.PRODUCT && it.codeScanUrl.isNotEmpty())
        }.toList().let {
            // An empty result becomes EmptyResult, so the screen can show a product error instead
            // of a blank list.
            if (it.isEmpty()) error(EmptyResult)
            else value(it)
        }

    internal fun isProductEmpty(products: List<FAQProduct>): Either<GenericErrorType, List<FAQProduct>> =
        if (products.isEmpty()) error(EmptyResult)
        else value(products)

    fun getProducts(): LiveData<List<FAQProduct>> {
        _screenState.value = Loading
        // A missing product list becomes an empty list, which isProductEmpty then turns into
        // EmptyResult.
        return Flowable.just(repository.settings.products ?: emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .transformToEither<GenericErrorType, _> { DatabaseError(it) }
            .provideUseCase { isProductEmpty(it) }
            .provideUseCase { hasProductsInCategory(it) }
            .provideUseCase { hasScanCodeUrl(it) }
            .transformResult(
                {
                    _screenState.value = Loaded
                },
                {
                    _screenState.value = ProductError(it)
                }
            )
            .toLiveData()
    }

}
