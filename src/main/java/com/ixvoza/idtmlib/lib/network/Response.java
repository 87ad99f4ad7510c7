/*
 * Runs a Retrofit call synchronously and hands back its body, typed as a Responsekt subclass, with
 * the raw Retrofit response attached. A non-successful status becomes a BadStatusCodeException
 * that carries that object, so callers see failures as exceptions.
 */
package com.ixvoza.idtmlib.lib.network;

import com.ixvoza.idtmlib.exceptions.BadStatusCodeException;

import java.io.IOException;

import retrofit2.Call;

public class Response {

    public static <T extends Responsekt> T retrieve(Class<T> entity, Call<T> call) throws IOException, BadStatusCodeException {
        Responsekt responsekt;
        // execute blocks the calling thread and throws IOException when the request itself fails.
        retrofit2.Response<T> response = call.execute();
        if (response.isSuccessful()) {
            responsekt = (Responsekt) response.body();
        } else {
            // Unsuccessful responses have no body, so an empty instance carries the raw response
            try {
                responsekt = entity.newInstance();
            } catch (IllegalAccessException e) {
                throw new RuntimeException("IllegalAccessException Cannot create the class", e);
            } catch (InstantiationException e2) {
                throw new RuntimeException("InstantiationException Cannot create the class", e2);
            }
        }
        // The raw response is set before the status check, so both the returned body and the
        // exception payload expose it.
        responsekt.setBaseResponse(response);
        if (response.isSuccessful()) {
            return (T) responsekt;
        }
        throw new BadStatusCodeException(responsekt);
    }
}
