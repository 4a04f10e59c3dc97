/*
 * The app's own native library "native-lib", loaded by com.p97.phillips.data.ExternalDependencies.
 * Each function hands back a placeholder of the same shape as the app's other keys ("YOUR_API_KEY");
 * no real key is kept here. Built for the host by tools/native-lib.sh during the Maven build.
 */
#include <jni.h>

#define KEY(name, value) \
    JNIEXPORT jstring JNICALL Java_com_p97_phillips_data_ExternalDependencies_##name(JNIEnv *env, jobject thiz) { \
        (void) thiz; \
        return (*env)->NewStringUTF(env, value); \
    }

KEY(apiKey, "YOUR_API_KEY")
KEY(firebaseApiKey, "YOUR_FIREBASE_API_KEY")
KEY(visaCheckoutApiKey, "YOUR_VISA_CHECKOUT_API_KEY")
KEY(sypiClientKey, "YOUR_SYPI_CLIENT_KEY")
KEY(samsungPayServiceId, "YOUR_SAMSUNG_PAY_SERVICE_ID")
KEY(uaProductionAppKey, "YOUR_UA_PRODUCTION_APP_KEY")
KEY(uaProductionAppSecret, "YOUR_UA_PRODUCTION_APP_SECRET")
KEY(uaDevelopmentAppKey, "YOUR_UA_DEVELOPMENT_APP_KEY")
KEY(uaDevelopmentAppSecret, "YOUR_UA_DEVELOPMENT_APP_SECRET")
KEY(appsFlyerDevKey, "YOUR_APPSFLYER_DEV_KEY")
