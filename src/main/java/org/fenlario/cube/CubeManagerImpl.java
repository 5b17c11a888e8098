/*
 * Seeds a third-party alert source and an event subscription for it, at database initialisation,
 * when the node runs in cube deploy mode. It reads the monitor host and token from local license
 * files and a CLI version through shell commands, and builds the source's pull URL from them. It
 * then persists the platform record, the subscription, an SNS action link and a platform label. A
 * fixed uuid on each of the first two makes reseeding a no-op. A missing file or a nonzero shell
 * exit stops seeding before any record is written, though the global alert switch may already be
 * on.
 */
package org.fenlario.cube;

import java.io.File;
import java.sql.Timestamp;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.Component;
import org.fenlario.header.host.HostAfterConnectedExtensionPoint;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.managementnode.PrepareDbInitialValueExtensionPoint;
import org.fenlario.header.rest.RESTFacade;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.mevoco.DeployMode;
import org.fenlario.mevoco.MevocoGlobalProperty;
import org.fenlario.utils.ShellResult;
import org.fenlario.utils.ShellUtils;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.fenlario.zwatch.ZWatchGlobalConfig;
import org.fenlario.zwatch.alarm.EventSubscriptionActionVO;
import org.fenlario.zwatch.alarm.EventSubscriptionActionVO_;
import org.fenlario.zwatch.alarm.EventSubscriptionLabelVO;
import org.fenlario.zwatch.alarm.EventSubscriptionLabelVO_;
import org.fenlario.zwatch.alarm.EventSubscriptionState;
import org.fenlario.zwatch.alarm.EventSubscriptionVO;
import org.fenlario.zwatch.alarm.LabelAO_;
import org.fenlario.zwatch.alarm.sns.SNSActionFactory;
import org.fenlario.zwatch.datatype.EmergencyLevel;
import org.fenlario.zwatch.datatype.Label;
import org.fenlario.zwatch.namespace.HostNamespace;
import org.fenlario.zwatch.namespace.ThirdpartyAlertNamespace;
import org.fenlario.zwatch.thirdparty.entity.ThirdpartyPlatformState;
import org.fenlario.zwatch.thirdparty.entity.ThirdpartyPlatformVO;

public class CubeManagerImpl implements CubeAlarmManager, PrepareDbInitialValueExtensionPoint, HostAfterConnectedExtensionPoint, Component {
    protected static final CLogger logger = Utils.getLogger(CubeManagerImpl.class);
    @Autowired
    private CloudBus bus;
    @Autowired
    private HostNamespace hostNamespace;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private ThirdpartyAlertNamespace thirdpartyAlertNamespace;
    @Autowired
    private RESTFacade restf;
    @Autowired
    private EventFacade evf;


    /**
     * Any deploy mode other than cube leaves the database and the global config untouched.
     */
    @Override
    public void prepareDbInitialValue() {
        if (!DeployMode.cube.toString().equals(MevocoGlobalProperty.DEPLOY_MODE)) {
            return;
        }

        addXSkyToThirdPartyAlert();
    }

    private void addXSkyToThirdPartyAlert() {
        // If this uuid is present, seeding has already run, so the method returns before the
        // config update or any shell call.
        boolean thirdpartyPlatformExist = Q.New(ThirdpartyPlatformVO.class)
                .eq(ResourceVO_.uuid, "427be35fbee34cb1aa84d0ff22d7d2f9").isExists();
        if (thirdpartyPlatformExist) {
            return;
        }

        // A subscription with this uuid also blocks seeding even if the platform record is absent,
        // so neither of the two is created when the other already exists.
        boolean eventSubscriptionExist = Q.New(EventSubscriptionVO.class).eq(ResourceVO_.uuid, "95ea13a5a91248518eb357c305a1444b").isExists();
        if (eventSubscriptionExist) {
            return;
        }

        // The switch is turned on before the file and shell checks, so it stays on even when a
        // later step returns without persisting anything.
        ZWatchGlobalConfig.THIRDPARTY_ALERT_ENABLE.updateValue(true);
        final String sdsInfoPath = "/usr/local/hyperconverged/license/sds.info";
        File sdsInfo = new File(sdsInfoPath);
        if (!sdsInfo.exists()) {
            return;
        }

        ShellResult infoRes = ShellUtils.runAndReturn(String.format("grep monitor: %s | awk -F ':' '{print $2}'| awk -F ',' '{print $1}'", sdsInfoPath));
        if (!infoRes.isReturnCode(0)) {
            return;
        }

        String master = infoRes.getStdout().trim();

        final String tokenPath = "/usr/local/hyperconverged/license/sds.token";
        File sdsToken = new File(tokenPath);
        if (!sdsToken.exists()) {
            return;
        }

        // The whole token file is read, and only the surrounding whitespace is trimmed off below.
        ShellResult tokenRes = ShellUtils.runAndReturn(String.format("cat %s", tokenPath));
        if (!tokenRes.isReturnCode(0)) {
            return;
        }

        String token = tokenRes.getStdout().trim();

        // The pipeline keeps the text after the first colon, then the field after the first
        // underscore; a line "xms-cli:abc_4.2.1_x" gives "4.2.1", which selects the /alerts/ path
        // below.
        ShellResult versionRes = ShellUtils.runAndReturn("xms-cli -v | grep -i xms-cli | awk -F ':' '{print $2}' | awk -F '_' '{print $2}'");
        if (!versionRes.isReturnCode(0)) {
            return;
        }

        String version = versionRes.getStdout().trim();

        // Major versions 0 to 4 select /alerts/; "5.1", "10.0" and later select /alert-infos/.
        String url = version.matches("[0-4](\\D.*)?") ? String.format("http://%s:8056/v1/alerts/?token=%s", master, token) : String.format("http://%s:8056/v1/alert-infos/?token=%s", master, token);

        // The same uuid as the first existence check, so this record is what makes later calls
        // return early.
        ThirdpartyPlatformVO vo = new ThirdpartyPlatformVO();
        vo.setUuid("427be35fbee34cb1aa84d0ff22d7d2f9");
        vo.setType("XSKY");
        // Each ${...} is evaluated per incoming alert; alertLevel maps "info" to Normal, "warning"
        // to Important and any other level, such as "critical", to Emergent.
        vo.setTemplate(
                "{\n" +
                        "    \"product\":\"Ceph 企业版\",\n" +
                        "    \"service\":\"Ceph 企业版\",\n" +
                        "    \"message\":\"${resource_type + '[' + resource_name+'] ' + group + ' ' + alert_value}\",\n" +
                        "    \"metric\":\"${resource_type + '::' + group}\",\n" +
                        "    \"alertLevel\":\"${level == 'info' ? 'Normal' : level == 'warning' ? 'Important' : 'Emergent'}\",\n" +
                        "    \"alertTime\":\"${create}\",\n" +
                        "    \"dimensions\":\"{'resource_name':'${resource_name}'}\",\n" +
                        "    \"dataSource\":\"Ceph 企业版\"\n" +
                        "}"
        );
        vo.setName("CephMessageSource");
        vo.setState(ThirdpartyPlatformState.Enabled.name());
        vo.setUrl(url);
        vo.setLastSyncDate(new Timestamp(System.currentTimeMillis()));
        dbf.persist(vo);

        // Subscribes to the namespace's third-party alert event under a fixed account, at
        // Important level; its uuid is the one the second existence check looks for.
        EventSubscriptionVO xskyMessageEventSubscription = new EventSubscriptionVO();
        xskyMessageEventSubscription.setUuid("95ea13a5a91248518eb357c305a1444b");
        xskyMessageEventSubscription.setName("CephMessageAlarm");
        xskyMessageEventSubscription.setEventName(ThirdpartyAlertNamespace.ThirdpartyAlert.getName());
        xskyMessageEventSubscription.setNamespace(thirdpartyAlertNamespace.getName());
        xskyMessageEventSubscription.setState(EventSubscriptionState.Enabled);
        xskyMessageEventSubscription.setAccountUuid("36c27e8ff05c4780bf6d2fa65700f22e");
        xskyMessageEventSubscription.setEmergencyLevel(EmergencyLevel.Important);
        dbf.persist(xskyMessageEventSubscription);

        // The pair of subscription uuid and action uuid is checked first, so an action row left by
        // an earlier run is not inserted twice.
        if (!Q.New(EventSubscriptionActionVO.class).eq(EventSubscriptionActionVO_.subscriptionUuid, "95ea13a5a91248518eb357c305a1444b").
                eq(EventSubscriptionActionVO_.actionUuid, "e7d6f5e23bb74e99a2777126078b551c").isExists()) {
            EventSubscriptionActionVO action = new EventSubscriptionActionVO();
            action.setActionUuid("e7d6f5e23bb74e99a2777126078b551c");
            action.setActionType(SNSActionFactory.type.toString());
            action.setSubscriptionUuid("95ea13a5a91248518eb357c305a1444b");
            dbf.persist(action);
        }

        // This check matches on subscription uuid and label value, not on key, so any label of
        // this subscription with that value counts as present.
        if (!Q.New(EventSubscriptionLabelVO.class).eq(EventSubscriptionLabelVO_.subscriptionUuid, "95ea13a5a91248518eb357c305a1444b").
                eq(LabelAO_.value, "427be35fbee34cb1aa84d0ff22d7d2f9").isExists()) {
            EventSubscriptionLabelVO label = new EventSubscriptionLabelVO();
            // The label gets a fresh uuid each time, so only the check above keeps duplicates out;
            // it pairs the PlatformUuid key with the platform record's uuid through Equal.
            label.setUuid(Platform.getUuid());
            label.setKey("PlatformUuid");
            label.setValue("427be35fbee34cb1aa84d0ff22d7d2f9");
            label.setSubscriptionUuid("95ea13a5a91248518eb357c305a1444b");
            label.setOperator(Label.Operator.Equal);
            dbf.persist(label);
        }
    }


    /**
     * Both branches return true, so startup succeeds in every deploy mode.
     */
    @Override
    public boolean start() {
        if (!DeployMode.cube.toString().equals(MevocoGlobalProperty.DEPLOY_MODE)) {
            return true;
        }
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    /**
     * Does nothing when a host connects.
     */
    @Override
    public void afterHostConnected(HostInventory host) {

    }
}
