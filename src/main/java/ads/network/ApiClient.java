/*
 * Builds one Retrofit instance with a Gson converter on the first getRetrofit call and returns
 * that same instance afterwards, unless the public static field is reassigned.
 */
package ads.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://sdk.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();


        }

        return retrofit;


    }


}
