/*
 * Builds a new student client through ServiceFactory on each call, so the server address is read
 * again every time.
 */
package dynamic.school.student.api;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.network.MyNetworkClient;

/**
 * Hands out the student network client.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static MyNetworkClient getInstance() {
        return ServiceFactory.createService(MyNetworkClient.class);
    }
}
