/*
 * Provides the groups API on a Retrofit of its own, separate from AppModule's, whose converter
 * reads and writes JSON:API documents instead of plain Gson JSON; both use the same base URL from
 * platform_url.
 */
package com.renbera.di;

import android.app.Application;

import com.github.jasminb.jsonapi.ResourceConverter;
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory;
import com.renbera.di.scopes.Groups;
import com.renbera.general.R;
import com.renbera.modules.groups.api.GroupsApiService;
import com.renbera.modules.groups.api.model.Group;
import com.renbera.modules.groups.api.model.GroupMember;
import com.renbera.modules.groups.api.model.GroupRequest;
import com.renbera.modules.groups.api.model.JoinGroupRequest;
import com.renbera.modules.groups.api.retrofit.GroupsApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** The platform's groups JSON:API and the groups module's service. */
@Module
public class GroupsModule {
    @Provides
    @Singleton
    static GroupsApi provideGroupsApi(Application application) {
        // These are the resource types the converter maps; a new model class sent or received
        // through GroupsApi must be registered in this list.
        ResourceConverter converter = new ResourceConverter(Group.class, GroupRequest.class, GroupMember.class, JoinGroupRequest.class);
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.platform_url))
                .addConverterFactory(new JSONAPIConverterFactory(converter))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(GroupsApi.class);
    }

    @Provides
    @Groups
    static GroupsApiService provideGroupsApiService(GroupsApiService service) {
        return service;
    }
}
