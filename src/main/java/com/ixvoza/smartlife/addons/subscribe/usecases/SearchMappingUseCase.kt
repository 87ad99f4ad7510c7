package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideMajorUseCase
import com.ixvoza.smartlife.common.provideUseCase
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.ComposedObject
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.InformationChunkValue
import com.ixvoza.smartlife.data.addons.core.MyAddon

import io.reactivex.Flowable

import javax.inject.Inject

/**
 *Purpose: This use case gets a list of user info keys and returns the value for each of them.
 * Each user info key has the format [table.column]
 * Each table + columnId should be unique, else it might result in unexpected data
 *
 * */
class SearchMappingUseCase @Inject constructor(val useCase: SearchValueMappingUseCase) : FlowableUseCase<List<String>, SearchMappingUseCase.Params>() {


    data class Params(val deviceUID: String, val serviceUID: String, val valueToLookup: List<String>)

    /**
     * For the service table, the value is read from the addon's user info chunks;
     * the last chunk whose fill key matches wins.
     *
     */
    private fun getAddonTableMappingValue(composedObject: ComposedObject, table: Map.Entry<String, ArrayList<String>>, columnId: String): String {
        /**
         * Stays "" when no chunk's fill key matches.
         */
        var value = ""
        (composedObject as MyAddon).userInfo.informationChunks.forEach { informationChunk ->
            if (informationChunk is InformationChunk.GenericInformationChunk) {
                if (informationChunk.fillKey == "${table.key}.${columnId}") {
                    value = informationChunk.value
                }
            }

            if (informationChunk is InformationChunk.ComposedInformationChunk) {
                if (informationChunk.fillKey == "${table.key}.${columnId}") {
                    value= getMappingValueForInformationChunk(informationChunk)
                }
            }
        }
        return value
    }

    private fun getMappingValueForInformationChunk(informationChunk: InformationChunk.ComposedInformationChunk): String {
        // Chunk values of any other type map to "".
        return when (val info = informationChunk.value) {
            is InformationChunkValue.AddressInformationChunk -> info.streetAddress
            is InformationChunkValue.PhoneNumberInformationChunk -> info.phoneNumber
            else -> ""
        }
    }

    private fun getTableInfo(table: Map.Entry<String, ArrayList<String>>, params: Params): Flowable<Either<GenericErrorType, HashMap<String, String>>> {
        return useCase.invoke(SearchValueMappingUseCase.Params(table.key, params.deviceUID, params.serviceUID)).map {
            val prefillData = HashMap<String, String>()
            // A failed lookup folds to an empty map, so this table adds no keys rather than
            // passing its error on.
            value(it.fold(
                { prefillData },
                { data ->
                    table.value.forEach { columnId ->
                        if (table.key == "service") {
                            // Only the "service" table is read from the addon's information
                            // chunks; other tables read the column directly.
                            val value = getAddonTableMappingValue(data, table, columnId)
                            prefillData["${table.key}.$columnId"] = value
                        } else {
                            prefillData["${table.key}.$columnId"] = data.getValue(columnId)
                        }

                    }
                    prefillData
                }))
        }
    }

    override fun run(params: Params): Flowable<Either<GenericErrorType, List<String>>> {
        return Flowable.defer {

            //group on tablename
            val tableGroup = HashMap<String, ArrayList<String>>()
            params.valueToLookup.forEach{
                // Empty keys are not looked up but still map to "" in the output.
                if (it.isNotEmpty()){
                    //string split on . for each string
                    val something = it.split(".",limit = 2)

                    //add it in table group
                    val array: ArrayList<String>? = tableGroup[something.first()]

                    // With limit 2 only the first dot splits, so "a.b.c" becomes table "a", column
                    // "b.c"; a key without a dot uses itself as both table and column.
                    val fir = something.first()
                    val las = something.last()

                    // A repeated key adds its column twice; the later write to the same map key is
                    // harmless.
                    if (array != null) {
                        array.add(las)
                    } else {
                        tableGroup[fir] = arrayListOf(las)
                    }
                }
            }
            //for all table
            //init
            var result = Flowable.just<Either<GenericErrorType, HashMap<String,String>>>(value(HashMap<String,String>()))
            // Tables are fetched one after another, each merged into the running map; keys carry
            // the table prefix, so tables never overwrite each other.
            tableGroup.entries.forEach { table ->
                result = result.provideMajorUseCase { it ->
                    getTableInfo(table,params).provideUseCase { newInfo ->
                        //it - info accumulated so far
                        //newInfo - 1 table info
                        it.putAll(newInfo)
                        value(it)

                    }
                }
            }

            //result list string from hashmap of string
            result.provideUseCaseTransforming { byTable ->
                //byTable info in hashmap of string
                val valuesInList = ArrayList<String>()
                params.valueToLookup.forEach {
                    // Every requested key yields one entry, in request order: duplicates repeat
                    // their value, and empty keys or keys whose table returned nothing give "", so
                    // the list length always matches valueToLookup.
                    valuesInList.add(byTable.getOrElse(it) { "" })
                }
                valuesInList.toList().value()
            }
        }
    }
}
