package ads.request;

import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

import android.support.annotation.NonNull;

import app.security.guard.checks.NullChecks;

public final class Redirect {
   @NonNull
   private final String url;

   private final long loadTime;

   private final int response;

   @NonNull
   private final List cookies;

   public Redirect(@NonNull String url, long loadTime, int response, @NonNull List<String> cookies) {
      // Only the two reference arguments are passed, with ids 768 and 769. copy reuses the same
      // two decoded strings.
      ReflectionInvoker.obfuscate(768, null, new Object[]{url, StringDecryptor.decryptString("7c789f2df7162844b8c936d5db7521df")});
      ReflectionInvoker.obfuscate(769, null, new Object[]{cookies, StringDecryptor.decryptString("3e6f0f33f798ce518f1648d4d0fb00a2")});
      this.url = url;
      this.loadTime = loadTime;
      this.response = response;
      // The cookies list is kept by reference, so later changes to the caller's list show through
      // getCookies and hashCode.
      this.cookies = cookies;
   }

   @NonNull
   public final String component1() {
      return url;
   }

   public final long component2() {
      return loadTime;
   }

   public final int component3() {
      return response;
   }

   @NonNull
   public final List<String> component4() {
      return cookies;
   }

   /**
    * Runs url and cookies through checkParameterNotNull, then returns a new instance and leaves this one
    * unchanged.
    */
   @NonNull
   public final Redirect copy(@NonNull String url, long loadTime, int response, @NonNull List<String> cookies) {
      NullChecks.checkParameterNotNull(url, StringDecryptor.decryptString("7c789f2df7162844b8c936d5db7521df"));
      NullChecks.checkParameterNotNull(cookies, StringDecryptor.decryptString("3e6f0f33f798ce518f1648d4d0fb00a2"));
      return new Redirect(url, loadTime, response, cookies);
   }

   // Every parameter whose bit is set in mask takes the value of source instead.
   @NonNull
   public static Redirect copy$default(Redirect source, String url, long loadTime, int response, List cookies, int mask, Object unused) {
      // Bit 1 is url, 2 is loadTime, 4 is response and 8 is cookies. For example, mask 9 takes url
      // and cookies from source and keeps the caller's loadTime and response.
      if ((mask & 1) != 0) {
         url = source.url;
      }

      if ((mask & 2) != 0) {
         loadTime = source.loadTime;
      }

      if ((mask & 4) != 0) {
         response = source.response;
      }

      if ((mask & 8) != 0) {
         cookies = source.cookies;
      }

      return source.copy(url, loadTime, response, cookies);
   }

   @NonNull
   public final String getUrl() {
      return url;
   }

   @NonNull
   public final List<String> getCookies() {
      return cookies;
   }

   public final long getLoadTime() {
      return loadTime;
   }

   public final int getResponse() {
      return response;
   }

   @Override
   public int hashCode() {
      String text = url;
      int head;
      if (text != null) {
         head = text.hashCode();
      } else {
         head = 0;
      }

      head *= 31;
      long time = loadTime;
      // XOR-folds loadTime into an int. For example, loadTime 0 folds to 0.
      int mixed = (int)(time ^ time >>> 32);
      List list = cookies;
      int listHash;
      if (list != null) {
         listHash = list.hashCode();
      } else {
         listHash = 0;
      }

      // Worked example: url "a" hashes to 97, and 97 * 31 = 3007. With loadTime 0, response 200
      // and an empty cookies list (hash 1), the result is (3007 * 31 + 200) * 31 + 1 = 93417 * 31
      // + 1 = 2895928.
      return ((head + mixed) * 31 + response) * 31 + listHash;
   }

   @Override
   public String toString() {
      // Joins decoded label segments with url, loadTime, response and cookies, in that order.
      return StringDecryptor.decryptString("798d040e9393e2b979db9b8237652e4b836a8cfdec4ad4ee432c4cd33d14594c") + this.url
            + StringDecryptor.decryptString("788a46a4f9f794ff748fc936f1f0e1ff") + this.loadTime
            + StringDecryptor.decryptString("ca05e094d034cb4f3ea393680d138b23") + this.response
            + StringDecryptor.decryptString("3b40f70e76ec9a3e393e67ede02899ad") + this.cookies
            + StringDecryptor.decryptString("a78e7cf96aefac05b0541df518597a42");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Redirect) {
         Redirect redirect = (Redirect)other;
         if ((Boolean)ReflectionInvoker.obfuscate(770, null, new Object[]{this.url, redirect.url})) {
            if (loadTime == redirect.loadTime) {
               if (response == redirect.response) {
                  if ((Boolean)ReflectionInvoker.obfuscate(771, null, new Object[]{this.cookies, redirect.cookies})) {
                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }
}
