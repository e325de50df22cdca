/*
 * Client stubs and server binding for the gRPC service accumulator.v1.Accumulator, which offers a
 * bidirectional streaming AccumulateFn call and a unary IsReady call. The two method descriptors
 * and the service descriptor are built lazily and then cached in volatile static fields. Every
 * stub, handler and binding reads them through the getters, never straight from the fields, so
 * each one is built only once and then shared. Clients get one of four stub styles from a Channel
 * through a StubFactory. On the server, bindService wraps an AsyncService in MethodHandlers, which
 * dispatches on an integer method id, and the descriptor suppliers tie every descriptor back to
 * the protobuf file schema.
 */
package io.zalvefen.numaflow.accumulator.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class AccumulatorGrpc {

  private AccumulatorGrpc() {}

  /**
   * Fully qualified proto service name. It prefixes every full method name, so IsReady becomes
   * "accumulator.v1.Accumulator/IsReady", and client and server must agree on it exactly for calls
   * to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "accumulator.v1.Accumulator";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest,
      io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse> getAccumulateFnMethod;

  /**
   * Lazily builds the descriptor for AccumulateFn using double-checked locking, so concurrent
   * first callers still end up sharing a single instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AccumulateFn",
      requestType = io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest.class,
      responseType = io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest,
      io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse> getAccumulateFnMethod() {
    // A local copy means the volatile field is read only once on the fast path, and the method
    // returns the local rather than re-reading the field.
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest, io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse> getAccumulateFnMethod;
    // Fast path: once the descriptor exists, no lock is taken.
    if ((getAccumulateFnMethod = AccumulatorGrpc.getAccumulateFnMethod) == null) {
      synchronized (AccumulatorGrpc.class) {
        // The second check under the lock covers another thread that built the descriptor between
        // the first check and acquiring the monitor; without it, a second descriptor could replace
        // the first.
        if ((getAccumulateFnMethod = AccumulatorGrpc.getAccumulateFnMethod) == null) {
          // The descriptor is written to both the field and the local. The marshallers parse bytes
          // against the message default instances, and the schema supplier lets reflection find
          // the proto definition by method name.
          AccumulatorGrpc.getAccumulateFnMethod = getAccumulateFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest, io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AccumulateFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AccumulatorMethodDescriptorSupplier("AccumulateFn"))
              .build();
        }
      }
    }
    return getAccumulateFnMethod;
  }

  /**
   * Stays null until the first call to getIsReadyMethod(). After that it holds the shared IsReady
   * descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse> getIsReadyMethod;

  /**
   * Same lazy, locked construction as for AccumulateFn, but typed UNARY with a protobuf Empty
   * request, so the client sends no payload.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsReady",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse> getIsReadyMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse> getIsReadyMethod;
    if ((getIsReadyMethod = AccumulatorGrpc.getIsReadyMethod) == null) {
      synchronized (AccumulatorGrpc.class) {
        if ((getIsReadyMethod = AccumulatorGrpc.getIsReadyMethod) == null) {
          // The builder's type must agree with the asyncUnaryCall wrapping in bindService, or the
          // server handler and the descriptor disagree on the call shape.
          AccumulatorGrpc.getIsReadyMethod = getIsReadyMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IsReady"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AccumulatorMethodDescriptorSupplier("IsReady"))
              .build();
        }
      }
    }
    return getIsReadyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AccumulatorStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub.newStub create the stub with default CallOptions,
    // even though the constructor is private.
    io.grpc.stub.AbstractStub.StubFactory<AccumulatorStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AccumulatorStub>() {
        @java.lang.Override
        public AccumulatorStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AccumulatorStub(channel, callOptions);
        }
      };
    // Options such as deadlines are added later through the with* methods on the returned stub,
    // which go through build().
    return AccumulatorStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AccumulatorBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking stub that also exposes AccumulateFn
    // as a blocking bidirectional call.
    io.grpc.stub.AbstractStub.StubFactory<AccumulatorBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AccumulatorBlockingV2Stub>() {
        @java.lang.Override
        public AccumulatorBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AccumulatorBlockingV2Stub(channel, callOptions);
        }
      };
    return AccumulatorBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AccumulatorBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This blocking stub carries only isReady, so a blocking client that needs AccumulateFn has to
    // use the V2 stub instead.
    io.grpc.stub.AbstractStub.StubFactory<AccumulatorBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AccumulatorBlockingStub>() {
        @java.lang.Override
        public AccumulatorBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AccumulatorBlockingStub(channel, callOptions);
        }
      };
    return AccumulatorBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AccumulatorFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub exposes only isReady, because a ListenableFuture can carry just one
    // response.
    io.grpc.stub.AbstractStub.StubFactory<AccumulatorFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AccumulatorFutureStub>() {
        @java.lang.Override
        public AccumulatorFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AccumulatorFutureStub(channel, callOptions);
        }
      };
    return AccumulatorFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side methods of the service Accumulator; each defaults to an unimplemented response.
   */
  public interface AsyncService {

    /**
     * <pre>
     * AccumulateFn is a bidirectional streaming call.
     * </pre>
     */
    default io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest> accumulateFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse> responseObserver) {
      // Unless it is overridden, the call is closed with an UNIMPLEMENTED status and the returned
      // observer ignores incoming requests. Any real server must therefore override this.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getAccumulateFnMethod(), responseObserver);
    }

    /**
     * <pre>
     * IsReady reports whether the accumulator is ready.
     * </pre>
     */
    default void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse> responseObserver) {
      // The default reports UNIMPLEMENTED to the client, so a server that forgets to override it
      // fails readiness checks rather than hanging.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsReadyMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Accumulator.
   * <pre>
   * Accumulator
   * </pre>
   */
  public static abstract class AccumulatorImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final so that every subclass is bound through the same static bindService path.
     * Subclasses only override the AsyncService methods.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return AccumulatorGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Accumulator.
   * <pre>
   * Accumulator
   * </pre>
   */
  public static final class AccumulatorStub
      extends io.grpc.stub.AbstractAsyncStub<AccumulatorStub> {
    /**
     * Private, so instances come only from the newStub factory or from build().
     */
    private AccumulatorStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with* method derives a copy with changed CallOptions. The
     * original stub keeps its options.
     */
    @java.lang.Override
    protected AccumulatorStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AccumulatorStub(channel, callOptions);
    }

    /**
     * <pre>
     * AccumulateFn is a bidirectional streaming call.
     * </pre>
     */
    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest> accumulateFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse> responseObserver) {
      // Each invocation opens a new ClientCall and returns the request observer. The caller sends
      // requests with onNext and ends its side with onCompleted, while responses arrive on
      // responseObserver, possibly interleaved with sending.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getAccumulateFnMethod(), getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     * IsReady reports whether the accumulator is ready.
     * </pre>
     */
    public void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse> responseObserver) {
      // Returns right away; the single ReadyResponse, or the error, is delivered to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Accumulator.
   * <pre>
   * Accumulator
   * </pre>
   */
  public static final class AccumulatorBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<AccumulatorBlockingV2Stub> {
    /**
     * Private like the other stubs. Instances come from newBlockingV2Stub or from build().
     */
    private AccumulatorBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the stub type when CallOptions are changed, so chained with* calls still expose
     * accumulateFn.
     */
    @java.lang.Override
    protected AccumulatorBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AccumulatorBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * AccumulateFn is a bidirectional streaming call.
     * </pre>
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest, io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse>
        accumulateFn() {
      // Returns a BlockingClientCall through which the caller writes requests and reads responses
      // with blocking operations on the current thread. It is marked as experimental gRPC API.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getAccumulateFnMethod(), getCallOptions());
    }

    /**
     * <pre>
     * IsReady reports whether the accumulator is ready.
     * </pre>
     */
    public io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      // Blocks the calling thread until the ReadyResponse arrives. A failed call surfaces as a
      // runtime exception instead of a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Accumulator.
   * <pre>
   * Accumulator
   * </pre>
   */
  public static final class AccumulatorBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<AccumulatorBlockingStub> {
    /**
     * Private constructor; instances come from newBlockingStub or from build().
     */
    private AccumulatorBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AccumulatorBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AccumulatorBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * IsReady reports whether the accumulator is ready.
     * </pre>
     */
    public io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      // Identical to the V2 stub's isReady: blocking, with errors thrown instead of returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Accumulator.
   * <pre>
   * Accumulator
   * </pre>
   */
  public static final class AccumulatorFutureStub
      extends io.grpc.stub.AbstractFutureStub<AccumulatorFutureStub> {
    /**
     * Private constructor; instances come from newFutureStub or from build().
     */
    private AccumulatorFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AccumulatorFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AccumulatorFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * IsReady reports whether the accumulator is ready.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse> isReady(
        com.google.protobuf.Empty request) {
      // The returned future completes with the response or fails with the call's error. Cancelling
      // it cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids only pick a branch inside MethodHandlers. They must be distinct and match the
   * pairing used in bindService, but they need not follow the proto's method order.
   */
  private static final int METHODID_IS_READY = 0;
  private static final int METHODID_ACCUMULATE_FN = 1;

  /**
   * One handler class implements all four server call interfaces, so a single type can serve any
   * method. ServerCalls invokes whichever invoke overload matches the call type it wraps.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service implementation, which receives every call routed through this handler.
     */
    private final AsyncService serviceImpl;
    /**
     * Set by bindService to one of the METHODID constants, and used to select the service method
     * to call.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The single-request overload serves unary calls, and only IsReady is unary here.
      switch (methodId) {
        case METHODID_IS_READY:
          serviceImpl.isReady((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse>) responseObserver);
          break;
        default:
          // This is reached only if an id were paired with the wrong call type in bindService.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The overload used for streaming calls. It returns the observer that will receive client
      // requests.
      switch (methodId) {
        case METHODID_ACCUMULATE_FN:
          // The service's request observer is cast back to the generic Req type that ServerCalls
          // expects. Its responses flow out through responseObserver.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.accumulateFn(
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds on the shared service descriptor and adds each method with a handler whose call-type
   * wrapper (bidi or unary) matches that method's descriptor type.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getAccumulateFnMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorRequest,
              io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.AccumulatorResponse>(
                service, METHODID_ACCUMULATE_FN)))
        .addMethod(
          getIsReadyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.ReadyResponse>(
                service, METHODID_IS_READY)))
        .build();
  }

  /**
   * Looks the schema up from the outer proto class. Note that findServiceByName takes the short
   * name "Accumulator", not SERVICE_NAME, and returns null if the proto has no service of that
   * name.
   */
  private static abstract class AccumulatorBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    AccumulatorBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.zalvefen.numaflow.accumulator.v1.AccumulatorOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("Accumulator");
    }
  }

  /**
   * Attached to the service descriptor, so it gives the file and service schema without any
   * particular method.
   */
  private static final class AccumulatorFileDescriptorSupplier
      extends AccumulatorBaseDescriptorSupplier {
    AccumulatorFileDescriptorSupplier() {}
  }

  /**
   * Holds only the method name and resolves the proto MethodDescriptor on every request, so
   * nothing is looked up until reflection asks.
   */
  private static final class AccumulatorMethodDescriptorSupplier
      extends AccumulatorBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    AccumulatorMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Returns null if the service has no method with the stored name, for example if the string
      // passed in the getters were misspelled.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Null until getServiceDescriptor() runs for the first time, then cached for all later calls.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy construction, like the method getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AccumulatorGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the method getters inside this block re-enters the monitor on the same class,
          // which Java allows because the lock is already held. Both methods are therefore
          // registered with their shared descriptor instances.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AccumulatorFileDescriptorSupplier())
              .addMethod(getAccumulateFnMethod())
              .addMethod(getIsReadyMethod())
              .build();
        }
      }
    }
    return result;
  }
}
