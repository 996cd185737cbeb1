/*
 * Holds the 21 string values of one ad request (coordinates, user agent, locale, advertising ID,
 * OS, device, network, SDK and publisher details) in a fixed positional order. The constructor,
 * copy, copyDefault, the componentN accessors, equals, hashCode and toString all follow that same
 * order. Every one of the 21 fields except publisherId is final, so copy and copyDefault change
 * values by building a new instance through the constructor. The constructor and copy pass each
 * argument with a decoded label to NullChecks before using it. equals compares field pairs through
 * numbered ReflectionInvoker calls, hashCode folds the field hashes with a multiplier of 31, and
 * toString interleaves decoded separator strings with the values.
 */
package ads.request;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

import android.support.annotation.NonNull;

import app.security.guard.checks.NullChecks;

/**
 * Instances are shared by reference, and only setPublisherId changes one after construction, so
 * every holder of the same reference sees the new publisherId.
 */
public final class AdRequestData {
   @NonNull
   private String spareOsVer;
   private String spareDeviceModel;
   @NonNull
   private String extraDeviceModel;
   private String spareAdvertisingId;
   private String extraAdvertisingId;
   private String backupAdvertisingId;
   @NonNull
   private String reserveAdvertisingId;
   @NonNull
   private String spareLatitude;
   private String extraLatitude;
   private String backupLatitude;
   @NonNull
   private String sparePackageName;
   @NonNull
   private String spareOsId;
   private String spareLocationAreaCode;
   @NonNull
   private String extraLocationAreaCode;
   private String spareDeviceType;
   private String extraDeviceType;
   @NonNull
   private String backupDeviceType;
   private String spareIsp;
   private String extraIsp;
   @NonNull
   private String backupIsp;
   private String sparePublisherId;
   private String extraPublisherId;
   private String backupPublisherId;
   @NonNull
   private String reservePublisherId;
   @NonNull
   private String spareIspName;
   private String spareCellId;
   @NonNull
   private String extraCellId;
   private String backupCellId;
   @NonNull
   private String spareNetworkType;
   private String spareSdkVersion;
   @NonNull
   private String extraSdkVersion;
   private String backupSdkVersion;
   @NonNull
   private String spareNetworkOperName;
   private String spareLongitude;
   private String extraLongitude;
   private String backupLongitude;
   @NonNull
   private String reserveLongitude;
   @NonNull
   private String spareDeviceVersion;
   private String extraDeviceVersion;
   private String backupDeviceVersion;
   private String reserveDeviceVersion;
   private String spareDeviceManufacturer;
   @NonNull
   private String extraDeviceManufacturer;
   private String backupDeviceManufacturer;
   private String spareSignalLevel;
   @NonNull
   private String extraSignalLevel;
   private String spareUserAgent;
   @NonNull
   private String extraUserAgent;
   @NonNull
   private String spareLocale;
   private String extraLocale;
   /**
    * The 21 request values are assigned once in the constructor, and their declaration order
    * matches the constructor parameters and the componentN numbering, so latitude is component1
    * and sdkVersion is component20.
    */
   private final String latitude;
   private final String longitude;
   private final String userAgent;
   private final String locale;
   private final String advertisingId;
   private final String osId;
   private final String osVer;
   private final String deviceModel;
   private final String deviceManufacturer;
   private final String deviceVersion;
   private final String packageName;
   private final String networkOperName;
   private final String isp;
   private final String ispName;
   private final String cellId;
   private final String locationAreaCode;
   private final String networkType;
   private final String signalLevel;
   private final String deviceType;
   private final String sdkVersion;
   /**
    * This is the only non-final request value. setPublisherId can replace it after construction,
    * and because equals, hashCode and toString all read it, each of their results can change with
    * it.
    */
   private String publisherId;

   /**
    * Parameter order is the contract shared with copy, copyDefault's mask bits and componentN:
    * position n here is componentN and mask bit n-1. Because every parameter is a String, swapping
    * two of them would still compile but would store values in the wrong fields.
    */
   public AdRequestData(@NonNull String latitude, @NonNull String longitude, @NonNull String userAgent, @NonNull String locale, @NonNull String advertisingId, @NonNull String osId, @NonNull String osVer, @NonNull String deviceModel, @NonNull String deviceManufacturer, @NonNull String deviceVersion, @NonNull String packageName, @NonNull String networkOperName, @NonNull String isp, @NonNull String ispName, @NonNull String cellId, @NonNull String locationAreaCode, @NonNull String networkType, @NonNull String signalLevel, @NonNull String deviceType, @NonNull String sdkVersion, @NonNull String publisherId) {
      // All 21 arguments are passed to NullChecks, each paired with the decoded label of its own
      // encoded string, before any field is written. copy repeats the identical pairs, so both
      // paths report the same label for the same parameter.
      NullChecks.checkParameterNotNull(latitude, StringDecryptor.decryptString("526d9348b2dd1a2f86d30da6019f788a"));
      NullChecks.checkParameterNotNull(longitude, StringDecryptor.decryptString("42242daaa1e4b5e2ff1838c55775c97d"));
      NullChecks.checkParameterNotNull(userAgent, StringDecryptor.decryptString("a846f8eaca1f73d9d0dcbe538e6c7f4c"));
      NullChecks.checkParameterNotNull(locale, StringDecryptor.decryptString("90723a6c4b8a09eaedeb9c3065730261"));
      NullChecks.checkParameterNotNull(advertisingId, StringDecryptor.decryptString("cf43e9efc7c223460b38bab8f3fb1397"));
      NullChecks.checkParameterNotNull(osId, StringDecryptor.decryptString("eec67b8b29bff91995ae1adf9a8986f6"));
      NullChecks.checkParameterNotNull(osVer, StringDecryptor.decryptString("2ae31ffbd74e13198fd61dab525e7703"));
      NullChecks.checkParameterNotNull(deviceModel, StringDecryptor.decryptString("f36b0f78be69c89cc139069d68a0157c"));
      NullChecks.checkParameterNotNull(
         deviceManufacturer, StringDecryptor.decryptString("0a86e4ab3417aca5d87d8a77bbcc5db225a2bc1c8d495d3a04e49a231924b1a6")
      );
      NullChecks.checkParameterNotNull(deviceVersion, StringDecryptor.decryptString("0fefa8e7567991ce45de80149662c632"));
      NullChecks.checkParameterNotNull(packageName, StringDecryptor.decryptString("da76f12f863a31dc0b74549acbc0896f"));
      NullChecks.checkParameterNotNull(networkOperName, StringDecryptor.decryptString("734f832f127218b5209a7e58b1b75871"));
      NullChecks.checkParameterNotNull(isp, StringDecryptor.decryptString("bf172e6474cd3246235699c478310f4a"));
      NullChecks.checkParameterNotNull(ispName, StringDecryptor.decryptString("0f0c3f5f1f67a20ac9347488c6ba79a5"));
      NullChecks.checkParameterNotNull(cellId, StringDecryptor.decryptString("9a69e8bebf65bb4791150d94ccc5f6ad"));
      NullChecks.checkParameterNotNull(
         locationAreaCode, StringDecryptor.decryptString("1d4b380d27eaf74778be1a48b60438c672b60c4409c39d7e48114e81c91fec99")
      );
      NullChecks.checkParameterNotNull(networkType, StringDecryptor.decryptString("bc231e58b580e315f3cada4218a80d06"));
      NullChecks.checkParameterNotNull(signalLevel, StringDecryptor.decryptString("c39d46c92e7818c47d7f7d00a7d32188"));
      NullChecks.checkParameterNotNull(deviceType, StringDecryptor.decryptString("42752592acf1f13e4debfbda09a5c9e3"));
      NullChecks.checkParameterNotNull(sdkVersion, StringDecryptor.decryptString("10cb7e73be86c3828d05622b0b62748d"));
      NullChecks.checkParameterNotNull(publisherId, StringDecryptor.decryptString("169463704d30dae65159f0d2f896bfbc"));
      // Assignment follows the same order as the checks, and no trimming or content validation
      // happens here, so empty strings are stored exactly as given.
      this.latitude = latitude;
      this.longitude = longitude;
      this.userAgent = userAgent;
      this.locale = locale;
      this.advertisingId = advertisingId;
      this.osId = osId;
      this.osVer = osVer;
      this.deviceModel = deviceModel;
      this.deviceManufacturer = deviceManufacturer;
      this.deviceVersion = deviceVersion;
      this.packageName = packageName;
      this.networkOperName = networkOperName;
      this.isp = isp;
      this.ispName = ispName;
      this.cellId = cellId;
      this.locationAreaCode = locationAreaCode;
      this.networkType = networkType;
      this.signalLevel = signalLevel;
      this.deviceType = deviceType;
      this.sdkVersion = sdkVersion;
      this.publisherId = publisherId;
   }

   /**
    * Fills in each argument whose mask bit is set from original, then delegates to original.copy,
    * so the chosen values still pass through copy's and the constructor's checks. For mask 3 (bits
    * 0 and 1), latitude and longitude come from original and the other 19 values are the arguments
    * as given. Mask 0 uses every argument, and mask 2097151 (all 21 low bits set) reproduces
    * original's values.
    */
   @NonNull
   public static AdRequestData copyDefault(
      AdRequestData original,
      String latitude,
      String longitude,
      String userAgent,
      String locale,
      String advertisingId,
      String osId,
      String osVer,
      String deviceModel,
      String deviceManufacturer,
      String deviceVersion,
      String packageName,
      String networkOperName,
      String isp,
      String ispName,
      String cellId,
      String locationAreaCode,
      String networkType,
      String signalLevel,
      String deviceType,
      String sdkVersion,
      String publisherId,
      int mask,
      Object defaultMarker
   ) {
      // Each set bit in the mask takes that value from the original instead of the argument
      if (!((mask & 1) == 0)) {
         latitude = original.latitude;
      }

      if (!((mask & 2) == 0)) {
         longitude = original.longitude;
      }

      if (!((mask & 4) == 0)) {
         userAgent = original.userAgent;
      }

      if (!((mask & 8) == 0)) {
         locale = original.locale;
      }

      if (!((mask & 16) == 0)) {
         advertisingId = original.advertisingId;
      }

      if (!((mask & 32) == 0)) {
         osId = original.osId;
      }

      if (!((mask & 64) == 0)) {
         osVer = original.osVer;
      }

      if (!((mask & 128) == 0)) {
         deviceModel = original.deviceModel;
      }

      if (!((mask & 256) == 0)) {
         deviceManufacturer = original.deviceManufacturer;
      }

      if (!((mask & 512) == 0)) {
         deviceVersion = original.deviceVersion;
      }

      if (!((mask & 1024) == 0)) {
         packageName = original.packageName;
      }

      if (!((mask & 2048) == 0)) {
         networkOperName = original.networkOperName;
      }

      if (!((mask & 4096) == 0)) {
         isp = original.isp;
      }

      if (!((mask & 8192) == 0)) {
         ispName = original.ispName;
      }

      if (!((mask & 16384) == 0)) {
         cellId = original.cellId;
      }

      // 32768 is bit 15, which selects the sixteenth parameter, locationAreaCode, matching
      // component16.
      if (!((mask & 32768) == 0)) {
         locationAreaCode = original.locationAreaCode;
      }

      if (!((mask & 65536) == 0)) {
         networkType = original.networkType;
      }

      if (!((mask & 131072) == 0)) {
         signalLevel = original.signalLevel;
      }

      if (!((mask & 262144) == 0)) {
         deviceType = original.deviceType;
      }

      if (!((mask & 524288) == 0)) {
         sdkVersion = original.sdkVersion;
      }

      // Bit 20 (1048576) is the highest bit read, so any higher bits in mask are ignored. A clear
      // bit keeps the argument even when it is null, and that null then reaches copy's checks.
      if (!((mask & 1048576) == 0)) {
         publisherId = original.publisherId;
      }

      // Going through copy rather than the constructor means the selected values pass copy's 21
      // checks and then the constructor's 21 checks.
      return original.copy(
         latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId
      );
   }

   /**
    * componentN returns the value at constructor position N. The accessors are declared in text
    * order (1, 10, 11 … 19, 2, 20, 21, 3 …), so component10 is deviceVersion, the tenth parameter.
    */
   @NonNull
   public final String component1() {
      return this.latitude;
   }

   @NonNull
   public final String component10() {
      return this.deviceVersion;
   }

   @NonNull
   public final String component11() {
      return this.packageName;
   }

   @NonNull
   public final String component12() {
      return this.networkOperName;
   }

   @NonNull
   public final String component13() {
      return this.isp;
   }

   @NonNull
   public final String component14() {
      return this.ispName;
   }

   @NonNull
   public final String component15() {
      return this.cellId;
   }

   @NonNull
   public final String component16() {
      return this.locationAreaCode;
   }

   @NonNull
   public final String component17() {
      return this.networkType;
   }

   @NonNull
   public final String component18() {
      return this.signalLevel;
   }

   @NonNull
   public final String component19() {
      return this.deviceType;
   }

   /**
    * component2 is longitude, the second parameter, even though it is declared after component19.
    */
   @NonNull
   public final String component2() {
      return this.longitude;
   }

   @NonNull
   public final String component20() {
      return this.sdkVersion;
   }

   /**
    * component21 reads the mutable publisherId, so two calls can return different values if
    * setPublisherId runs between them.
    */
   @NonNull
   public final String component21() {
      return this.publisherId;
   }

   @NonNull
   public final String component3() {
      return this.userAgent;
   }

   @NonNull
   public final String component4() {
      return this.locale;
   }

   @NonNull
   public final String component5() {
      return this.advertisingId;
   }

   @NonNull
   public final String component6() {
      return this.osId;
   }

   @NonNull
   public final String component7() {
      return this.osVer;
   }

   @NonNull
   public final String component8() {
      return this.deviceModel;
   }

   @NonNull
   public final String component9() {
      return this.deviceManufacturer;
   }

   /**
    * Builds a new instance from exactly the given values without reading any of this instance's
    * fields. The receiver only serves as the call target, which is how copyDefault reuses it.
    */
   @NonNull
   public final AdRequestData copy(
      @NonNull String latitude,
      @NonNull String longitude,
      @NonNull String userAgent,
      @NonNull String locale,
      @NonNull String advertisingId,
      @NonNull String osId,
      @NonNull String osVer,
      @NonNull String deviceModel,
      @NonNull String deviceManufacturer,
      @NonNull String deviceVersion,
      @NonNull String packageName,
      @NonNull String networkOperName,
      @NonNull String isp,
      @NonNull String ispName,
      @NonNull String cellId,
      @NonNull String locationAreaCode,
      @NonNull String networkType,
      @NonNull String signalLevel,
      @NonNull String deviceType,
      @NonNull String sdkVersion,
      @NonNull String publisherId
   ) {
      // These are the same 21 checks the constructor runs, and the constructor then runs them
      // again on the same references, so each argument is checked twice on this path.
      NullChecks.checkParameterNotNull(latitude, StringDecryptor.decryptString("526d9348b2dd1a2f86d30da6019f788a"));
      NullChecks.checkParameterNotNull(longitude, StringDecryptor.decryptString("42242daaa1e4b5e2ff1838c55775c97d"));
      NullChecks.checkParameterNotNull(userAgent, StringDecryptor.decryptString("a846f8eaca1f73d9d0dcbe538e6c7f4c"));
      NullChecks.checkParameterNotNull(locale, StringDecryptor.decryptString("90723a6c4b8a09eaedeb9c3065730261"));
      NullChecks.checkParameterNotNull(advertisingId, StringDecryptor.decryptString("cf43e9efc7c223460b38bab8f3fb1397"));
      NullChecks.checkParameterNotNull(osId, StringDecryptor.decryptString("eec67b8b29bff91995ae1adf9a8986f6"));
      NullChecks.checkParameterNotNull(osVer, StringDecryptor.decryptString("2ae31ffbd74e13198fd61dab525e7703"));
      NullChecks.checkParameterNotNull(deviceModel, StringDecryptor.decryptString("f36b0f78be69c89cc139069d68a0157c"));
      NullChecks.checkParameterNotNull(
         deviceManufacturer, StringDecryptor.decryptString("0a86e4ab3417aca5d87d8a77bbcc5db225a2bc1c8d495d3a04e49a231924b1a6")
      );
      NullChecks.checkParameterNotNull(deviceVersion, StringDecryptor.decryptString("0fefa8e7567991ce45de80149662c632"));
      NullChecks.checkParameterNotNull(packageName, StringDecryptor.decryptString("da76f12f863a31dc0b74549acbc0896f"));
      NullChecks.checkParameterNotNull(networkOperName, StringDecryptor.decryptString("734f832f127218b5209a7e58b1b75871"));
      NullChecks.checkParameterNotNull(isp, StringDecryptor.decryptString("bf172e6474cd3246235699c478310f4a"));
      NullChecks.checkParameterNotNull(ispName, StringDecryptor.decryptString("0f0c3f5f1f67a20ac9347488c6ba79a5"));
      NullChecks.checkParameterNotNull(cellId, StringDecryptor.decryptString("9a69e8bebf65bb4791150d94ccc5f6ad"));
      NullChecks.checkParameterNotNull(
         locationAreaCode, StringDecryptor.decryptString("1d4b380d27eaf74778be1a48b60438c672b60c4409c39d7e48114e81c91fec99")
      );
      NullChecks.checkParameterNotNull(networkType, StringDecryptor.decryptString("bc231e58b580e315f3cada4218a80d06"));
      NullChecks.checkParameterNotNull(signalLevel, StringDecryptor.decryptString("c39d46c92e7818c47d7f7d00a7d32188"));
      NullChecks.checkParameterNotNull(deviceType, StringDecryptor.decryptString("42752592acf1f13e4debfbda09a5c9e3"));
      NullChecks.checkParameterNotNull(sdkVersion, StringDecryptor.decryptString("10cb7e73be86c3828d05622b0b62748d"));
      NullChecks.checkParameterNotNull(publisherId, StringDecryptor.decryptString("169463704d30dae65159f0d2f896bfbc"));
      return new AdRequestData(
         latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId
      );
   }

   /**
    * Reference equality returns true at once. Otherwise other must be an AdRequestData, and a null
    * other fails instanceof and yields false. All 21 paired ReflectionInvoker results must also be
    * true.
    */
   @Override
   public boolean equals(Object other) {
      if (!(this == other)) {
         if (other instanceof AdRequestData) {
            AdRequestData that = (AdRequestData)other;
            // Each field pair goes to a ReflectionInvoker call with its own index, 734 for
            // latitude through 754 for publisherId, in constructor order. Each result is cast to
            // Boolean, and && stops at the first false, so later pairs are not evaluated.
            if ((Boolean)ReflectionInvoker.obfuscate(734, null, new Object[]{this.latitude, that.latitude})
               && (Boolean)ReflectionInvoker.obfuscate(735, null, new Object[]{this.longitude, that.longitude})
               && (Boolean)ReflectionInvoker.obfuscate(736, null, new Object[]{this.userAgent, that.userAgent})
               && (Boolean)ReflectionInvoker.obfuscate(737, null, new Object[]{this.locale, that.locale})
               && (Boolean)ReflectionInvoker.obfuscate(738, null, new Object[]{this.advertisingId, that.advertisingId})
               && (Boolean)ReflectionInvoker.obfuscate(739, null, new Object[]{this.osId, that.osId})
               && (Boolean)ReflectionInvoker.obfuscate(740, null, new Object[]{this.osVer, that.osVer})
               && (Boolean)ReflectionInvoker.obfuscate(741, null, new Object[]{this.deviceModel, that.deviceModel})
               && (Boolean)ReflectionInvoker.obfuscate(742, null, new Object[]{this.deviceManufacturer, that.deviceManufacturer})
               && (Boolean)ReflectionInvoker.obfuscate(743, null, new Object[]{this.deviceVersion, that.deviceVersion})
               && (Boolean)ReflectionInvoker.obfuscate(744, null, new Object[]{this.packageName, that.packageName})
               && (Boolean)ReflectionInvoker.obfuscate(745, null, new Object[]{this.networkOperName, that.networkOperName})
               && (Boolean)ReflectionInvoker.obfuscate(746, null, new Object[]{this.isp, that.isp})
               && (Boolean)ReflectionInvoker.obfuscate(747, null, new Object[]{this.ispName, that.ispName})
               && (Boolean)ReflectionInvoker.obfuscate(748, null, new Object[]{this.cellId, that.cellId})
               && (Boolean)ReflectionInvoker.obfuscate(749, null, new Object[]{this.locationAreaCode, that.locationAreaCode})
               && (Boolean)ReflectionInvoker.obfuscate(750, null, new Object[]{this.networkType, that.networkType})
               && (Boolean)ReflectionInvoker.obfuscate(751, null, new Object[]{this.signalLevel, that.signalLevel})
               && (Boolean)ReflectionInvoker.obfuscate(752, null, new Object[]{this.deviceType, that.deviceType})
               && (Boolean)ReflectionInvoker.obfuscate(753, null, new Object[]{this.sdkVersion, that.sdkVersion})
               && (Boolean)ReflectionInvoker.obfuscate(754, null, new Object[]{this.publisherId, that.publisherId})) {
               return true;
            }
         }

         // Reached both for an argument of another type and for an AdRequestData whose field pairs
         // did not all compare true.
         return false;
      } else {
         // With the same reference, the 21 pair comparisons are skipped entirely.
         return true;
      }
   }

   /**
    * The named getters return the same fields as the componentN accessors: getAdvertisingId
    * matches component5 and getSignalLevel matches component18.
    */
   @NonNull
   public final String getAdvertisingId() {
      return this.advertisingId;
   }

   @NonNull
   public final String getCellId() {
      return this.cellId;
   }

   @NonNull
   public final String getDeviceManufacturer() {
      return this.deviceManufacturer;
   }

   @NonNull
   public final String getDeviceModel() {
      return this.deviceModel;
   }

   @NonNull
   public final String getDeviceType() {
      return this.deviceType;
   }

   @NonNull
   public final String getDeviceVersion() {
      return this.deviceVersion;
   }

   @NonNull
   public final String getIsp() {
      return this.isp;
   }

   @NonNull
   public final String getIspName() {
      return this.ispName;
   }

   @NonNull
   public final String getLatitude() {
      return this.latitude;
   }

   @NonNull
   public final String getLocale() {
      return this.locale;
   }

   @NonNull
   public final String getLocationAreaCode() {
      return this.locationAreaCode;
   }

   @NonNull
   public final String getLongitude() {
      return this.longitude;
   }

   @NonNull
   public final String getNetworkOperName() {
      return this.networkOperName;
   }

   @NonNull
   public final String getNetworkType() {
      return this.networkType;
   }

   @NonNull
   public final String getOsId() {
      return this.osId;
   }

   @NonNull
   public final String getOsVer() {
      return this.osVer;
   }

   @NonNull
   public final String getPackageName() {
      return this.packageName;
   }

   /**
    * Unlike the other getters, this one can return a different value over time, because
    * setPublisherId replaces the field it reads.
    */
   @NonNull
   public final String getPublisherId() {
      return this.publisherId;
   }

   @NonNull
   public final String getSdkVersion() {
      return this.sdkVersion;
   }

   @NonNull
   public final String getSignalLevel() {
      return this.signalLevel;
   }

   @NonNull
   public final String getUserAgent() {
      return this.userAgent;
   }

   /**
    * Computes 31 * previous + fieldHash across the 21 fields in constructor order, in wrapping int
    * arithmetic. Worked example: if only latitude has a non-zero hash h, it is multiplied by 31
    * once at the first step and 19 more times in the following steps, giving h * 31^20 modulo
    * 2^32.
    */
   @Override
   public int hashCode() {
      String text = this.latitude;
      // Holds publisherId's hash, the one term added without a following multiply, and it stays 0
      // when publisherId is null.
      int lastHash = 0;
      int result;
      // Null-safe pattern repeated for every field: a null value contributes 0 instead of having
      // hashCode called on it.
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      // Multiplying before adding the next field makes position matter, so swapping the values of
      // latitude and longitude generally changes the hash.
      result *= 31;
      text = this.longitude;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.userAgent;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.locale;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.advertisingId;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.osId;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.osVer;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.deviceModel;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.deviceManufacturer;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.deviceVersion;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.packageName;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.networkOperName;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.isp;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.ispName;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.cellId;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.locationAreaCode;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.networkType;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.signalLevel;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.deviceType;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.sdkVersion;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      // This is the last multiply, applied after sdkVersion is added; publisherId is then added as
      // lastHash.
      result = (result + fieldHash) * 31;
      text = this.publisherId;
      if (text != null) {
         lastHash = text.hashCode();
      }

      // publisherId is the only mutable input, so setPublisherId changes this value. Keep an
      // instance unmodified while it is stored as a key in a hash-based collection.
      return result + lastHash;
   }

   /**
    * Replaces the one mutable value, so equals, hashCode and toString results taken before the
    * call no longer describe the instance afterwards.
    */
   public final void setPublisherId(@NonNull String publisherId) {
      // The ReflectionInvoker call with index 755 receives the new value and a decoded label
      // before the field is assigned, the same value-plus-label shape as the NullChecks calls. If
      // that call throws, the assignment on the next line does not run.
      ReflectionInvoker.obfuscate(755, null, new Object[]{publisherId, StringDecryptor.decryptString("9160e90289ab57b1be85a2e86b9b3ec1")});
      this.publisherId = publisherId;
   }

   /**
    * Builds the text by appending 22 decoded strings interleaved with the 21 values: one before
    * each value in constructor order, and one after publisherId.
    */
   @Override
   public String toString() {
      // A single StringBuilder collects all 43 appends, so no intermediate string is created per
      // field.
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecryptor.decryptString("5a1271d1463c017a4d0f3cf9f84edc7b9a0ba95bb793313197c088c7b1a83d12"));
      builder.append(this.latitude);
      builder.append(StringDecryptor.decryptString("fcd75fe2ff0b364bbdba7edf8f3dd2db"));
      builder.append(this.longitude);
      builder.append(StringDecryptor.decryptString("92781045b23bb1fa84ea6973270098d4"));
      builder.append(this.userAgent);
      builder.append(StringDecryptor.decryptString("b61f6fe7ba0662673ab967029807189a"));
      builder.append(this.locale);
      builder.append(
         StringDecryptor.decryptString("bf85ebc0571d70fb3d9c89e689a0f61f72b60c4409c39d7e48114e81c91fec99")
      );
      builder.append(this.advertisingId);
      builder.append(StringDecryptor.decryptString("6201cc6994e70482fa657670da4a7ebe"));
      builder.append(this.osId);
      builder.append(StringDecryptor.decryptString("1b2c917ec0a5df7ad5d18985ae0732af"));
      builder.append(this.osVer);
      builder.append(StringDecryptor.decryptString("1b402381119ced3475a28068a5db226e"));
      builder.append(this.deviceModel);
      builder.append(
         StringDecryptor.decryptString("3c4d429ea448573e5137f4624270b329076a212d04d13cbabe9793cb303b62cb")
      );
      builder.append(this.deviceManufacturer);
      builder.append(StringDecryptor.decryptString("ef91b374a8d509cbb16712a8daaa615172b60c4409c39d7e48114e81c91fec99"));
      builder.append(this.deviceVersion);
      builder.append(StringDecryptor.decryptString("cecf98e9ed2c9034dce5242c725b6b6d"));
      builder.append(this.packageName);
      builder.append(
         StringDecryptor.decryptString("964be3cfc7d9ad8ae4eb2d414d0fd6a0a66f8d04a2b3dc6baa277ef975b93448")
      );
      builder.append(this.networkOperName);
      builder.append(StringDecryptor.decryptString("393c6471d1908db6742998b70796e883"));
      builder.append(this.isp);
      builder.append(StringDecryptor.decryptString("390233b9baca22f0118a785e45d1ea37"));
      builder.append(this.ispName);
      builder.append(StringDecryptor.decryptString("257cb520f86fa15cbf71813954fa151a"));
      builder.append(this.cellId);
      builder.append(
         StringDecryptor.decryptString("caf55cd8b507e3c5f8e8433a67933e455d3a926b2d4834d26c001d540d6b23c7")
      );
      builder.append(this.locationAreaCode);
      builder.append(StringDecryptor.decryptString("9e55a0de5ece78b9f9d70a22d0600171"));
      builder.append(this.networkType);
      builder.append(StringDecryptor.decryptString("dd142faee8460e3e7cd8e9a9f376686a"));
      builder.append(this.signalLevel);
      builder.append(StringDecryptor.decryptString("9ecb22ea415fec9e8def59ba90b4806a"));
      builder.append(this.deviceType);
      builder.append(StringDecryptor.decryptString("02c8299d1cbcfeb8437d3a1763f7cdf9"));
      builder.append(this.sdkVersion);
      // publisherId is read at call time, so the text reflects the latest setPublisherId value.
      builder.append(StringDecryptor.decryptString("9e73c9f873d9d084666fca009640a466"));
      builder.append(this.publisherId);
      // This closing decoded piece follows the last value, and removing it or reordering any label
      // and value pair changes the layout of the returned text.
      builder.append(StringDecryptor.decryptString("a78e7cf96aefac05b0541df518597a42"));
      return builder.toString();
   }
}
