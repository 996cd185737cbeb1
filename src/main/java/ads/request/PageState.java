package ads.request;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

import android.support.annotation.NonNull;

import app.security.guard.checks.NullChecks;

public final class PageState {
   @NonNull
   private final String instanceId;

   /**
    * Stored exactly as passed and never derived from redirectUrls.size(), so the two values can
    * disagree.
    */
   private final int numOfRedirect;

   private final long sessionTime;

   /**
    * Typed as a raw List, although the constructor accepts only List<Redirect>.
    */
   @f(b = ArrayList.class, c = Redirect.class)
   @NonNull
   private final List redirectUrls;

   @NonNull
   private final String lastUrl;

   @NonNull
   private final String lastHtml;

   @NonNull
   private final String lastImage;

   @NonNull
   private final String publisherId;

   @NonNull
   private final String metaData;

   public PageState(@NonNull String instanceId, int numOfRedirect, long sessionTime, @NonNull List<Redirect> redirectUrls, @NonNull String lastUrl, @NonNull String lastHtml, @NonNull String lastImage, @NonNull String publisherId, @NonNull String metaData) {
      // Each of the seven reference arguments is passed with its own decoded string and its own
      // id, 828 to 834 in parameter order. numOfRedirect and sessionTime are not passed. copy
      // reuses the same seven strings in the same order.
      ReflectionInvoker.obfuscate(828, null, new Object[]{instanceId, StringDecryptor.decryptString("69e9158cdde344743dbc5f67778789e5")});
      ReflectionInvoker.obfuscate(829, null, new Object[]{redirectUrls, StringDecryptor.decryptString("b8808ac421d186be935870239c10c255")});
      ReflectionInvoker.obfuscate(830, null, new Object[]{lastUrl, StringDecryptor.decryptString("374cabc0feb0d74b4a61b5651ecebec8")});
      ReflectionInvoker.obfuscate(831, null, new Object[]{lastHtml, StringDecryptor.decryptString("960b52e83f49537daba08ff1147239ad")});
      ReflectionInvoker.obfuscate(832, null, new Object[]{lastImage, StringDecryptor.decryptString("65a49a73fd333a2ad1af1ebbf74031ec")});
      ReflectionInvoker.obfuscate(833, null, new Object[]{publisherId, StringDecryptor.decryptString("169463704d30dae65159f0d2f896bfbc")});
      ReflectionInvoker.obfuscate(834, null, new Object[]{metaData, StringDecryptor.decryptString("a241aacb25465b1337c94aa1807fdaae")});
      // Fields are assigned only after all seven calls above return, so if any of them throws, no
      // half-filled instance is created.
      this.instanceId = instanceId;
      this.numOfRedirect = numOfRedirect;
      this.sessionTime = sessionTime;
      // The caller's list object is kept as is, not copied, so later changes to that list show up
      // in this instance, in getRedirectUrls and in hashCode.
      this.redirectUrls = redirectUrls;
      this.lastUrl = lastUrl;
      this.lastHtml = lastHtml;
      this.lastImage = lastImage;
      this.publisherId = publisherId;
      this.metaData = metaData;
   }

   /**
    * component1 to component9 return the fields in constructor order. Each matches a getter, for
    * example component4 and getRedirectUrls return the same list.
    */
   @NonNull
   public final String component1() {
      return instanceId;
   }

   public final int component2() {
      return numOfRedirect;
   }

   public final long component3() {
      return sessionTime;
   }

   @NonNull
   public final List<Redirect> component4() {
      return redirectUrls;
   }

   @NonNull
   public final String component5() {
      return lastUrl;
   }

   @NonNull
   public final String component6() {
      return lastHtml;
   }

   @NonNull
   public final String component7() {
      return lastImage;
   }

   @NonNull
   public final String component8() {
      return publisherId;
   }

   @NonNull
   public final String component9() {
      return metaData;
   }

   /**
    * Checks every reference argument through checkParameterNotNull, with the same string pairing the
    * constructor uses, then builds a fresh instance. Nothing on this object changes.
    */
   @NonNull
   public final PageState copy(@NonNull String instanceId, int numOfRedirect, long sessionTime, @NonNull List<Redirect> redirectUrls, @NonNull String lastUrl, @NonNull String lastHtml, @NonNull String lastImage, @NonNull String publisherId, @NonNull String metaData) {
      NullChecks.checkParameterNotNull(instanceId, StringDecryptor.decryptString("69e9158cdde344743dbc5f67778789e5"));
      NullChecks.checkParameterNotNull(redirectUrls, StringDecryptor.decryptString("b8808ac421d186be935870239c10c255"));
      NullChecks.checkParameterNotNull(lastUrl, StringDecryptor.decryptString("374cabc0feb0d74b4a61b5651ecebec8"));
      NullChecks.checkParameterNotNull(lastHtml, StringDecryptor.decryptString("960b52e83f49537daba08ff1147239ad"));
      NullChecks.checkParameterNotNull(lastImage, StringDecryptor.decryptString("65a49a73fd333a2ad1af1ebbf74031ec"));
      NullChecks.checkParameterNotNull(publisherId, StringDecryptor.decryptString("169463704d30dae65159f0d2f896bfbc"));
      NullChecks.checkParameterNotNull(metaData, StringDecryptor.decryptString("a241aacb25465b1337c94aa1807fdaae"));
      return new PageState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
   }

   // Every parameter whose bit is set in mask takes the value of source instead.
   @NonNull
   public static PageState copy$default(PageState source, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object unused) {
      // Bits follow parameter order, from 1 for instanceId up to 256 for metaData. For example,
      // mask 6 (2 + 4) takes numOfRedirect and sessionTime from source and keeps the caller's
      // other seven arguments.
      if ((mask & 1) != 0) {
         instanceId = source.instanceId;
      }

      if ((mask & 2) != 0) {
         numOfRedirect = source.numOfRedirect;
      }

      if ((mask & 4) != 0) {
         sessionTime = source.sessionTime;
      }

      if ((mask & 8) != 0) {
         redirectUrls = source.redirectUrls;
      }

      if ((mask & 16) != 0) {
         lastUrl = source.lastUrl;
      }

      if ((mask & 32) != 0) {
         lastHtml = source.lastHtml;
      }

      if ((mask & 64) != 0) {
         lastImage = source.lastImage;
      }

      if ((mask & 128) != 0) {
         publisherId = source.publisherId;
      }

      if ((mask & 256) != 0) {
         metaData = source.metaData;
      }

      // The merged values go through source.copy, so they are checked in the same way as direct
      // calls. The trailing Object parameter is never read.
      return source.copy(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
   }

   @NonNull
   public final String getInstanceId() {
      return instanceId;
   }

   @NonNull
   public final List<Redirect> getRedirectUrls() {
      // Returns the stored list itself, so a caller that changes it changes this instance.
      return redirectUrls;
   }

   @NonNull
   public final String getLastHtml() {
      return lastHtml;
   }

   @NonNull
   public final String getLastImage() {
      return lastImage;
   }

   @NonNull
   public final String getLastUrl() {
      return lastUrl;
   }

   @NonNull
   public final String getMetaData() {
      return metaData;
   }

   public final int getNumOfRedirect() {
      return numOfRedirect;
   }

   @NonNull
   public final String getPublisherId() {
      return publisherId;
   }

   public final long getSessionTime() {
      return sessionTime;
   }

   @Override
   public int hashCode() {
      // Builds the usual multiply-by-31 chain over all nine fields in declaration order. A null
      // reference field counts as 0.
      String first = instanceId;
      int tail = 0;
      int head;
      if (first != null) {
         head = first.hashCode();
      } else {
         head = 0;
      }

      // instanceId's hash is multiplied by 31, numOfRedirect is added, and the sum is multiplied
      // by 31 again, ready for the sessionTime term.
      head = (head * 31 + numOfRedirect) * 31;
      long time = sessionTime;
      // Folds the long into an int by XORing its high half into its low half. For example,
      // sessionTime 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
      int mixed = (int)(time ^ time >>> 32);
      List urls = redirectUrls;
      int part;
      if (urls != null) {
         part = urls.hashCode();
      } else {
         part = 0;
      }

      // redirectUrls uses List.hashCode, which combines each Redirect's own hashCode, so two
      // records whose lists hold equal Redirect entries in the same order get the same hash here.
      mixed = ((head + mixed) * 31 + part) * 31;
      String text = lastUrl;
      int acc;
      if (text != null) {
         acc = text.hashCode();
      } else {
         acc = 0;
      }

      acc = (mixed + acc) * 31;
      text = lastHtml;
      if (text != null) {
         part = text.hashCode();
      } else {
         part = 0;
      }

      acc = (acc + part) * 31;
      text = lastImage;
      if (text != null) {
         part = text.hashCode();
      } else {
         part = 0;
      }

      part = (acc + part) * 31;
      text = publisherId;
      if (text != null) {
         acc = text.hashCode();
      } else {
         acc = 0;
      }

      acc = (part + acc) * 31;
      text = metaData;
      if (text != null) {
         tail = text.hashCode();
      }

      // tail starts at 0 and stays 0 when metaData is null. The last term is added without a final
      // multiply by 31.
      return acc + tail;
   }

   @Override
   public String toString() {
      // Joins decoded label segments with each field in declaration order. redirectUrls prints
      // through List.toString, which calls Redirect.toString on each entry. The closing segment is
      // the same string that ends Redirect.toString.
      return StringDecryptor.decryptString("c6ef394adaceabe15827c3e3b742139fe8b739c330da03bd6477ecf6228dad5f") + this.instanceId
            + StringDecryptor.decryptString("87fb253d30f7b13bf81999fed40f4aca72b60c4409c39d7e48114e81c91fec99") + this.numOfRedirect
            + StringDecryptor.decryptString("82b99116aa9fbf5d33a368a8b5d91e7f") + this.sessionTime
            + StringDecryptor.decryptString("509c44cf666c98ef63b3da7820a2802e") + this.redirectUrls
            + StringDecryptor.decryptString("bb5801d273cfddd33697d7bdb3926e0a") + this.lastUrl
            + StringDecryptor.decryptString("c63e047d47f4a8859ef3322199baf2a4") + this.lastHtml
            + StringDecryptor.decryptString("e4724a821db74c6bea9b27c0f5dca112") + this.lastImage
            + StringDecryptor.decryptString("9e73c9f873d9d084666fca009640a466") + this.publisherId
            + StringDecryptor.decryptString("0fbc2bf2273d4c053284827e2bfbde07") + this.metaData
            + StringDecryptor.decryptString("a78e7cf96aefac05b0541df518597a42");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PageState) {
         PageState state = (PageState)other;
         if ((Boolean)ReflectionInvoker.obfuscate(835, null, new Object[]{this.instanceId, state.instanceId})) {
            // Primitive fields are compared directly with ==.
            if (numOfRedirect == state.numOfRedirect) {
               if (sessionTime == state.sessionTime) {
                  if ((Boolean)ReflectionInvoker.obfuscate(836, null, new Object[]{this.redirectUrls, state.redirectUrls})) {
                     if ((Boolean)ReflectionInvoker.obfuscate(837, null, new Object[]{this.lastUrl, state.lastUrl})) {
                        if ((Boolean)ReflectionInvoker.obfuscate(838, null, new Object[]{this.lastHtml, state.lastHtml})) {
                           if ((Boolean)ReflectionInvoker.obfuscate(839, null, new Object[]{this.lastImage, state.lastImage})) {
                              if ((Boolean)ReflectionInvoker.obfuscate(840, null, new Object[]{this.publisherId, state.publisherId})) {
                                 if ((Boolean)ReflectionInvoker.obfuscate(841, null, new Object[]{this.metaData, state.metaData})) {
                                    return true;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached when any field check in the chain fails.
         return false;
      } else {
         // Also covers a null argument, because instanceof is false for null.
         return false;
      }
   }
}
