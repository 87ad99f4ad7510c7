/*
 * Builds one list that pairs each addon with a transaction status, looking the status up only for
 * addons whose activation failed and leaving it null for the rest. run walks the addons in order
 * and extends a chain of zipped flows. performTransaction appends a pair with no lookup, and
 * performTransactionForActivationFailure appends what doTransactionStatus returns. Each zip step
 * copies the list so far and adds one pair, so the emitted list keeps the input order.
 */
package com.ixvoza.smartlife.addons.transaction.usecases

import com.ixvoza.smartlife.common.provideUseCaseAndTransform
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.foldRight
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.MyAddon
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FetchTransactionStatusUseCase @Inject constructor(
    private val transactionsStatusUseCase: TransactionStatusUseCase

) : FlowableUseCase<List<Pair<MyAddon, TransactionStatus?>>, FetchTransactionStatusUseCase.Params>() {
    // Each addon's status flow is zipped onto the previous one, accumulating a single list.
    override fun run(params: Params): Flowable<Either<GenericErrorType, List<Pair<MyAddon, TransactionStatus?>>>> =
        Flowable.defer {
            // An empty input emits one empty list at once, because the loop below would build no
            // chain.
            if (params.addons.isEmpty())
                return@defer Flowable.just(ArrayList<Pair<MyAddon, TransactionStatus?>>().right())
            var result: Flowable<Either<GenericErrorType, ArrayList<Pair<MyAddon, TransactionStatus?>>>>? =
                null
            // Example: addons A (active) and B (activation failed) first give a flow emitting [(A,
            // null)]. That flow is then zipped with B's lookup to emit [(A, null), (B, status)].
            params.addons.forEach {
                if (it.status == MyAddon.MyAddonStatus.ACTIVATION_FAILED)
                    result = performTransactionForActivationFailure(result, it)
                else
                    result = performTransaction(result, it)
            }
            // The non-empty check means the loop assigned result at least once, so the !! holds
            // here; values reach subscribers on the Android main thread.
            result!!.observeOn(AndroidSchedulers.mainThread())
        }

    private fun performTransaction(
        result: Flowable<Either<GenericErrorType, ArrayList<Pair<MyAddon, TransactionStatus?>>>>?,
        addon: MyAddon
    ): Flowable<Either<GenericErrorType, ArrayList<Pair<MyAddon, TransactionStatus?>>>> =
        result?.zipWith(Flowable.just(Pair(addon, null).value())) { addonsStatus, transactionStatusItem ->
            val tempArray = ArrayList<Pair<MyAddon, TransactionStatus?>>()
            addonsStatus.foldRight { array ->
                tempArray.addAll(array)
                // The new pair is added inside the accumulated list's fold block, so it is
                // appended only when that block runs.
                transactionStatusItem.foldRight { tempArray.add(it) }
            }
            tempArray.value()
        } ?: Flowable.just<Either<GenericErrorType, Pair<MyAddon, TransactionStatus?>>>(
            Pair(addon, null).value()
        ).provideUseCaseTransforming(
            { result ->
                val array = ArrayList<Pair<MyAddon, TransactionStatus?>>()
                array.add(Pair(result.first, null))
                array.value()
            }
        )

    private fun performTransactionForActivationFailure(
        result: Flowable<Either<GenericErrorType, ArrayList<Pair<MyAddon, TransactionStatus?>>>>?,
        addon: MyAddon
    ): Flowable<Either<GenericErrorType, ArrayList<Pair<MyAddon, TransactionStatus?>>>> =
        result?.zipWith(doTransactionStatus(addon).observeOn(Schedulers.io())) { addonsStatus, transactionStatusItem ->
            val tempArray = ArrayList<Pair<MyAddon, TransactionStatus?>>()
            addonsStatus.foldRight { array ->
                tempArray.addAll(array)
                transactionStatusItem.foldRight { tempArray.add(it) }
            }
            tempArray.value()
        } ?: doTransactionStatus(addon).observeOn(Schedulers.io()).provideUseCaseTransforming {
            ArrayList<Pair<MyAddon, TransactionStatus?>>().apply { this.add(it) }
                .value()
        }

    /**
     * Queries the addon's last transaction id under the fixed feature "ciotAddons"; the two
     * mappers pair the addon with the returned status, or with null.
     */
    private fun doTransactionStatus(addon: MyAddon): Flowable<Either<GenericErrorType, Pair<MyAddon, TransactionStatus?>>> =
        transactionsStatusUseCase.run(
            TransactionStatusUseCase.Params(
                addon.lastTransactionInfo.id,
                "ciotAddons"
            )
        ).provideUseCaseAndTransform({ Pair(addon, it) }, { Pair(addon, null) })

    data class Params(val addons: List<MyAddon>)
}
