/*
 * Checks the view models that need no signed-in student: the four kinds of login, the news, the
 * notice board, and the school's services and programs. Each test makes its view model through the
 * inherited viewModel helper and blocks on the result with await.
 */
package dynamic.school.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dynamic.school.WithSchoolServer;
import dynamic.school.informatics.mvvm.model.NewsModel;
import dynamic.school.network.ServiceFactory;

import java.util.List;

import org.junit.Test;

public class PublicJobsTest extends WithSchoolServer {

    @Test
    public void loginsGiveTheAccountForTheRightPasswordOnly() throws InterruptedException {
        LoginViewModel login = viewModel(LoginViewModel.class);
        // Each login checks its own kind of account; a wrong password gives an empty list rather
        // than null, and user credentials do not sign in as an admin.
        assertEquals("Sita Sharma", await(login.getUserLogin("sita", "sita@123")).get(0).getFullName());
        assertTrue(await(login.getUserLogin("sita", "wrong")).isEmpty());
        assertEquals(9, await(login.loginAdmin("admin", "admin@123")).get(0).getUserId());
        assertTrue(await(login.loginAdmin("sita", "sita@123")).isEmpty());
        assertEquals("Hari Thapa", await(login.getParentLogin("hari", "hari@123")).get(0).getFullName());
        assertEquals(2, await(login.getStudentLogin("bikash", "bikash@123")).get(0).getStudentId());
    }

    @Test
    public void newsListsTheSchoolsNews() throws InterruptedException {
        List<NewsModel> news = await(viewModel(NewsViewModel.class).getNews());
        assertEquals(2, news.size());
        assertEquals("New science lab opens", news.get(0).getTitle());
    }

    @Test
    public void noticesListTheNoticeBoard() throws InterruptedException {
        assertEquals("[School closed on Buddha Jayanti, First terminal exam routine]",
                await(viewModel(NoticeViewModel.class).getNotices()).toString());
    }

    @Test
    public void noticesAreEmptyOnAnErrorStatus() throws InterruptedException {
        // Adding nowhere/ to the base address sends requests to paths that answer with an error
        // status, and the notice list is then expected to be empty.
        pointAppAt(System.getProperty(ServiceFactory.BASE_URL_SETTING) + "nowhere/");
        assertTrue(await(viewModel(NoticeViewModel.class).getNotices()).isEmpty());
    }

    @Test
    public void servicesListEachKindOfFacility() throws InterruptedException {
        ServiceViewModel services = viewModel(ServiceViewModel.class);
        assertEquals("[Library, Canteen]", await(services.getServicesAndFacilities()).toString());
        // Services are fetched by the get call itself, while academic programs need
        // loadAcademicPrograms before getAcademicPrograms2 is awaited.
        services.loadAcademicPrograms();
        assertEquals("[Science (+2), Management (+2)]", await(services.getAcademicPrograms2()).toString());
    }
}
