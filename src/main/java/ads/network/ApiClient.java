package ads.network;

import m.s;

public class ApiClient {

    public static s retrofit = null;

    /**
     * Built on the first call. Later calls return the same cached instance.
     */
    public static s getRetrofit() {

        if (retrofit == null) {
            retrofit = new s.b()
                    .c("https://sdk.example/")
                    .b(m.x.a.a.f())
                    .f();


        }

        return retrofit;


    }


}
