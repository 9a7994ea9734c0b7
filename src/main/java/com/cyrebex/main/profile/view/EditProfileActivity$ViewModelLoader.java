package com.cyrebex.main.profile.view;

import androidx.lifecycle.f0;
import androidx.lifecycle.j0;

import com.cyrebex.main.profile.model.MyAccountViewModel;

import k.d0.c.a;
import k.d0.d.m_2;
import k.d0.d.t;

public final class EditProfileActivity$ViewModelLoader extends m_2 implements a {
    final j0 owner;
    final n.a.c.k.a qualifier;
    final a parameters;

    /**
     * The fields are fixed here. b() forwards them unchanged, together with the MyAccountViewModel
     * class token, each time it is called.
     */
    public EditProfileActivity$ViewModelLoader(j0 owner, n.a.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final f0 b() {
        return n.a.b.a.e.a.a.b(this.owner, t.b(MyAccountViewModel.class), this.qualifier, this.parameters);
    }
}
