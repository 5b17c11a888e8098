/*
 * Exercises the third-party alert seeding by running ManagementNode.main, which builds a Spring
 * context from the spring XML files and calls the startup hooks, then checks the static in-memory
 * row list and the alert flag. Each test starts from the state set in setUp: no rows, alerts
 * disabled, cube mode and both license files written. tearDown removes the files again.
 */
package org.fenlario.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.fenlario.core.ManagementNode;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.mevoco.MevocoGlobalProperty;
import org.fenlario.zwatch.ZWatchGlobalConfig;
import org.fenlario.zwatch.alarm.EventSubscriptionActionVO;
import org.fenlario.zwatch.alarm.EventSubscriptionActionVO_;
import org.fenlario.zwatch.alarm.EventSubscriptionLabelVO;
import org.fenlario.zwatch.alarm.EventSubscriptionVO;
import org.fenlario.zwatch.alarm.LabelAO_;
import org.fenlario.zwatch.thirdparty.entity.ThirdpartyPlatformVO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CubeManagerImplTest {
    private static final File info = new File("/usr/local/hyperconverged/license/sds.info");
    private static final File token = new File("/usr/local/hyperconverged/license/sds.token");

    @Before
    public void setUp() throws Exception {
        // rows, the flag and DEPLOY_MODE are static and outlive each test, so they are reset here
        // or one test's results would leak into the next.
        DatabaseFacade.rows.clear();
        ZWatchGlobalConfig.THIRDPARTY_ALERT_ENABLE.updateValue(false);
        MevocoGlobalProperty.DEPLOY_MODE = "cube";
        // Creates the license folder so the writes below can succeed; this needs write access
        // under /usr/local.
        info.getParentFile().mkdirs();
        Files.write(info.toPath(), "monitor:127.0.0.1,127.0.0.2\n".getBytes());
        Files.write(token.toPath(), "t0ken\n".getBytes());
    }

    @After
    public void tearDown() {
        info.delete();
        token.delete();
    }

    @Test
    public void seedsAlertSourceOnceInCubeMode() {
        // Both runs share the static rows, so the second run must see the first run's rows and add
        // none. Four rows means one platform, one subscription, one action and one label.
        ManagementNode.main(new String[0]);
        ManagementNode.main(new String[0]);
        assertEquals(4, DatabaseFacade.rows.size());
        assertTrue(Q.New(ThirdpartyPlatformVO.class).eq("url", "http://127.0.0.1:8056/v1/alert-infos/?token=t0ken").isExists());
        assertTrue(Q.New(EventSubscriptionVO.class).eq(ResourceVO_.uuid, "95ea13a5a91248518eb357c305a1444b").isExists());
        assertTrue(Q.New(EventSubscriptionActionVO.class).eq(EventSubscriptionActionVO_.subscriptionUuid, "95ea13a5a91248518eb357c305a1444b").isExists());
        assertTrue(Q.New(EventSubscriptionLabelVO.class).eq(LabelAO_.value, "427be35fbee34cb1aa84d0ff22d7d2f9").isExists());
        assertEquals(true, ZWatchGlobalConfig.THIRDPARTY_ALERT_ENABLE.value);
    }

    @Test
    public void otherDeployModeSeedsNothing() {
        MevocoGlobalProperty.DEPLOY_MODE = "normal";
        ManagementNode.main(new String[0]);
        assertEquals(0, DatabaseFacade.rows.size());
        assertEquals(false, ZWatchGlobalConfig.THIRDPARTY_ALERT_ENABLE.value);
    }

    @Test
    public void missingTokenSeedsNothingButEnablesAlerts() {
        // Only the token file is removed, and the test expects no rows but alerts still enabled.
        token.delete();
        ManagementNode.main(new String[0]);
        assertEquals(0, DatabaseFacade.rows.size());
        assertEquals(true, ZWatchGlobalConfig.THIRDPARTY_ALERT_ENABLE.value);
    }
}
